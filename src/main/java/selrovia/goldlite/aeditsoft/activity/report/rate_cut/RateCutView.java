/*
 * Receives the finished report rows and their totals for display.
 */
package selrovia.goldlite.aeditsoft.activity.report.rate_cut;

import app.model.ratecut.RateCutReportItem;

import java.util.List;

public interface RateCutView {
    void  showRateCut(List<RateCutReportItem> itemList, double totalFine, double totalAmount);
}
