/*
 * Builds one table row per stock item: it inflates the row layout, fills the number, name, pieces
 * and stock cells, and appends the row to the item stock screen's table, which it finds through
 * that screen's static getInstance().
 */
package selrovia.goldlite.aeditsoft.activity.report.item_stock;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.model.stock.ItemStockSummaryDetailItem;
import app.support.AppUtils;

public class ItemStockRowBuilder {

    public static void addRows(List<ItemStockSummaryDetailItem> itemStockReportList) {

        LayoutInflater inflater = (LayoutInflater) AEJewelApp.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Rows are appended in list order after any rows already in the table.
        for (int i = 0; i < itemStockReportList.size(); i++) {
            ItemStockSummaryDetailItem itemStockSummaryDetailItem = itemStockReportList.get(i);

            // With no parent given, the row layout's root layout attributes are not applied at
            // inflation; addView below attaches the row.
            View tableRow = inflater.inflate(R.layout.report_itemstock_item, null);

            TextView tvItemNo = tableRow.findViewById(R.id.view_td_item_no);
            // A row whose name equals the total string gets no serial number; other rows are
            // numbered from 1, e.g. the third item shows 3.
            String no = itemStockSummaryDetailItem.getItemName().equals(ActivityItemStockReport.getInstance().getString(R.string.total))
                    ? ""
                    : String.valueOf(i + 1);
            tvItemNo.setText(no);

            TextView tvItemName = tableRow.findViewById(R.id.view_td_item_name);
            tvItemName.setText(itemStockSummaryDetailItem.getItemName());

            TextView tvItemPcs = tableRow.findViewById(R.id.view_td_item_pcs);
            // Zero shows blank; a positive count is green, and zero or negative is red.
            tvItemPcs.setText(itemStockSummaryDetailItem.getPcs() != 0 ? String.valueOf(itemStockSummaryDetailItem.getPcs()) : "");
            tvItemPcs.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(),
                    itemStockSummaryDetailItem.getPcs() > 0 ? R.color.green : R.color.red));

            TextView tvItemStock = tableRow.findViewById(R.id.view_td_item_stock);
            // Stock is formatted to three decimals and, unlike the screen total, keeps its sign;
            // colouring follows the same rule as pieces.
            tvItemStock.setText(itemStockSummaryDetailItem.getCreditStock() != 0 ? AppUtils.formatThreeDecimals(itemStockSummaryDetailItem.getCreditStock()) : "");
            tvItemStock.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(),
                    itemStockSummaryDetailItem.getCreditStock() > 0 ? R.color.green : R.color.red));

            // Requires the item stock screen to still be alive, because getInstance() returns the
            // last one created.
            ActivityItemStockReport.getInstance().itemStockTable.addView(tableRow);
        }
    }

}
