/*
 * Turns each report item into a table row and appends it to the table of the current
 * ActivityRatecutReport. Rows are inflated from a row layout with the application's inflater.
 * Numeric cells are left blank when zero and coloured green when positive, red otherwise. The
 * summary row added by RateCutReportLoader is found by its customer name and restyled.
 */
package selrovia.goldlite.aeditsoft.activity.report.rate_cut;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.model.ratecut.RateCutReportItem;
import app.support.AppUtils;

import java.util.List;

public class RateCutTableRenderer {
    /**
     * Appends one row per item in list order and needs ActivityRatecutReport.getInstance to be the
     * shown activity, since both the summary-name lookup and the target table come from it; as
     * view work it belongs on the UI thread. An item whose name equals the localized total string
     * counts as the summary row: name, fine and amount turn bold, rate is blanked and fine and
     * amount show as absolute values, so a total fine of -3.2 prints as 3.2 in red.
     */
    public static void renderRows(List<RateCutReportItem> stockList) {

        LayoutInflater inflator = (LayoutInflater) AEJewelApp.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < stockList.size(); i++) {
            RateCutReportItem item = stockList.get(i);
            // Inflated without a parent and attached only at the end of the loop. A zero fine,
            // rate or amount gives an empty cell, still coloured red since only values above zero
            // get green; a zero total prints a formatted zero instead.
            View row = inflator.inflate(R.layout.report_rate_cut_item, null);

            ((TextView) row.findViewById(R.id.view_td_item_no)).setText(item.getRecNo());
            ((TextView) row.findViewById(R.id.view_td_item_date)).setText(item.getRRecDt());
            ((TextView) row.findViewById(R.id.view_td_item_type)).setText(item.getFineForCash());
            ((TextView) row.findViewById(R.id.view_td_item_name)).setText(item.getCustName());
            ((TextView) row.findViewById(R.id.view_td_item_fine)).setText(item.getFine() == 0 ? "" : AppUtils.formatThreeDecimals(item.getFine()));
            ((TextView) row.findViewById(R.id.view_td_item_fine)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), (item.getFine() > 0) ? R.color.green : R.color.red));

            ((TextView) row.findViewById(R.id.view_td_item_rate)).setText(item.getRate() == 0 ? "" : AppUtils.formatWhole(item.getRate()));
            ((TextView) row.findViewById(R.id.view_td_item_rate)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), (item.getRate() > 0) ? R.color.green : R.color.red));

            ((TextView) row.findViewById(R.id.view_td_item_amount)).setText(item.getAmount() == 0 ? "" : AppUtils.formatWhole(item.getAmount()));
            ((TextView) row.findViewById(R.id.view_td_item_amount)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), (item.getAmount() > 0) ? R.color.green : R.color.red));


            // the summary row is shown in bold with absolute values and no rate
            if (item.getCustName().equals(ActivityRatecutReport.getInstance().getString(R.string.total))) {

                ((TextView) row.findViewById(R.id.view_td_item_name)).setTypeface(null, Typeface.BOLD);
                ((TextView) row.findViewById(R.id.view_td_item_fine)).setTypeface(null, Typeface.BOLD);
                ((TextView) row.findViewById(R.id.view_td_item_amount)).setTypeface(null, Typeface.BOLD);

                ((TextView) row.findViewById(R.id.view_td_item_fine)).setTextColor((item.getFine() > 0) ? ContextCompat.getColor(ActivityRatecutReport.getInstance(), R.color.green) : ContextCompat.getColor(ActivityRatecutReport.getInstance(), R.color.red));
                ((TextView) row.findViewById(R.id.view_td_item_amount)).setTextColor((item.getAmount() > 0) ? ContextCompat.getColor(ActivityRatecutReport.getInstance(), R.color.green) : ContextCompat.getColor(ActivityRatecutReport.getInstance(), R.color.red));
                ((TextView) row.findViewById(R.id.view_td_item_rate)).setText("");
                ((TextView) row.findViewById(R.id.view_td_item_fine)).setText(AppUtils.formatThreeDecimals((item.getFine() > 0) ? item.getFine() : item.getFine() * -1));
                ((TextView) row.findViewById(R.id.view_td_item_amount)).setText(AppUtils.formatWhole((item.getAmount() > 0) ? item.getAmount() : item.getAmount() * -1));


            }


            // Appended after the existing children, which showRateCut has already cut down to the
            // header row.
            ActivityRatecutReport.getInstance().itemStockTable.addView(row);
        }
    }

}
