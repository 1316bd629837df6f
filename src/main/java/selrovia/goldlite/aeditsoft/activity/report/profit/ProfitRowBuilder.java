/*
 * Fills the profit table with one inflated row per report item. Each row shows the name; purchase
 * gross, fine and amount in green; sale gross, fine and amount in red; and profit fine coloured by
 * its sign. A row whose name equals the total string is made bold and has both amount cells
 * blanked. Rows are appended to the table of the screen returned by
 * ActivityProfitReport.getInstance().
 */
package selrovia.goldlite.aeditsoft.activity.report.profit;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.model.profit.ProfitReportItem;
import app.support.AppUtils;

public class ProfitRowBuilder {

    public static void addRows(List<ProfitReportItem> profitReportList) {

        // Uses the application context; the same inflater serves every row.
        LayoutInflater inflater = (LayoutInflater) AEJewelApp.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < profitReportList.size(); i++) {
            ProfitReportItem profitItem = profitReportList.get(i);

            // With no parent given, the row layout's root layout attributes are not applied at
            // inflation; addView below attaches the row.
            View tableRow = inflater.inflate(R.layout.report_profit_item, null);

            TextView tvItemName = tableRow.findViewById(R.id.view_td_item_noname);
            tvItemName.setText(profitItem.getItemName());

            TextView tvPurchGross = tableRow.findViewById(R.id.view_td_item_pur_gross);
            // Weights are shown to three decimals and blank when zero; the amount cells use
            // formatWhole instead.
            tvPurchGross.setText(profitItem.getPurGross() != 0 ? AppUtils.formatThreeDecimals(profitItem.getPurGross()) : "");
            tvPurchGross.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

            TextView tvPurchFine = tableRow.findViewById(R.id.view_td_item_pur_fine);
            tvPurchFine.setText(profitItem.getPurFine() != 0 ? AppUtils.formatThreeDecimals(profitItem.getPurFine()) : "");
            tvPurchFine.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

            TextView tvPurchLabor = tableRow.findViewById(R.id.view_td_item_pur_labor);
            // Blank when zero; for the total row it is cleared again further down.
            tvPurchLabor.setText(profitItem.getPurAmt() != 0 ? AppUtils.formatWhole(profitItem.getPurAmt()) : "" );
            tvPurchLabor.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

            //sale column
            TextView tvSaleGross = tableRow.findViewById(R.id.view_td_item_sale_gross);
            tvSaleGross.setText(profitItem.getSaleGross() != 0 ? AppUtils.formatThreeDecimals(profitItem.getSaleGross()) : "");
            tvSaleGross.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));

            TextView tvSaleFine = tableRow.findViewById(R.id.view_td_item_sale_fine);
            tvSaleFine.setText(profitItem.getSaleFine() != 0 ? AppUtils.formatThreeDecimals(profitItem.getSaleFine()) : "");
            tvSaleFine.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));

            TextView tvSaleLabor = tableRow.findViewById(R.id.view_td_item_sale_labor);
            tvSaleLabor.setText(profitItem.getSaleAmt() != 0 ? AppUtils.formatWhole(profitItem.getSaleAmt()) : "");
            tvSaleLabor.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
            //profit column
            TextView tvProfitFine = tableRow.findViewById(R.id.view_td_item_profit_fine);
            // e.g. 0.8 shows green, -0.4 shows red, and 0 shows blank.
            tvProfitFine.setText(profitItem.getProfitFine() != 0 ? AppUtils.formatThreeDecimals(profitItem.getProfitFine()) : "");
            //green color if value is positive, red color otherwise

            tvProfitFine.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(),
                    profitItem.getProfitFine() > 0 ? R.color.green : R.color.red
                    ));

            // Matches the row appended by ProfitReportLoader.handleReport, whose name comes from
            // the same string resource.
            if (profitItem.getItemName().equals(ActivityProfitReport.getInstance().getString(R.string.total))) {
                tvPurchGross.setTypeface(null, Typeface.BOLD);
                tvPurchFine.setTypeface(null, Typeface.BOLD);
                tvSaleGross.setTypeface(null, Typeface.BOLD);
                tvSaleFine.setTypeface(null, Typeface.BOLD);
                tvProfitFine.setTypeface(null, Typeface.BOLD);
                tvItemName.setTypeface(null, Typeface.BOLD);

                // The total row carries no summed amounts, so both amount cells are cleared.
                tvSaleLabor.setText("");
                tvPurchLabor.setText("");
            }

            // Requires the profit screen to still be alive, because getInstance() returns the
            // last one created.
            ActivityProfitReport.getInstance().profitTable.addView(tableRow);
        }
    }

}
