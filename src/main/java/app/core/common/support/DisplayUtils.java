/*
 * Converts dp to pixels using the screen's display density.
 */
package app.core.common.support;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class DisplayUtils {

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.625 gives 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
