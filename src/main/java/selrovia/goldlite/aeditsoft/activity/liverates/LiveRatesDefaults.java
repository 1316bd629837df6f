package selrovia.goldlite.aeditsoft.activity.liverates;

import app.support.AppUtils;

/**
 * The date range of the live-rates screen's rate-cut narration, which runs from the first of
 * 2001 up to today.
 */
class LiveRatesDefaults {

    /** Today, as the reports send their end date. */
    static String code() {
        return AppUtils.toUsDate(AppUtils.getTodayDate());
    }
}
