/*
 * Builds the detail rows for one expanded metal stock group. For each MetalStockInfo it inflates a
 * row, fills ten cells, and appends the row to the holder's item metal table. Numeric cells share
 * one pattern: blank for zero, formatted otherwise, and coloured green when positive and red when
 * zero or negative. Pcs is a plain number, two columns use two decimals and the rest use three.
 * ItemMetalAdapter clears earlier rows before each call, so this method only appends.
 */
package selrovia.goldlite.aeditsoft.adaper.report.item_metal;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.metal.MetalStockInfo;
import app.support.AppUtils;

import java.util.ArrayList;

public class ItemMetalItemBinder {


    public static void bindItemRows(ItemMetalAdapter.DataObjectHolder viewHolder,
                                    ArrayList<MetalStockInfo> items) {

        // The inflater comes from the application context, not from the card's own context.
        LayoutInflater inflater = (LayoutInflater) AEJewelApp.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < items.size(); i++)
        {
            // The row is inflated with no parent, so its XML root's layout params are not applied.
            // A new row is built for every item.
            View row = inflater.inflate(R.layout.view_row_itemmetal_item, null);

            TextView td = (TextView) row.findViewById(R.id.view_td_item_date);
            td.setText(items.get(i).getItemName());

            td = (TextView) row.findViewById(R.id.view_td_item_name);
            td.setText(items.get(i).getType());

            td = (TextView) row.findViewById(R.id.view_td_item_pcs);
            // Pcs goes through String.valueOf with no decimal formatting, so 3 shows as 3 and 0
            // shows blank.
            td.setText((items.get(i).getPcs() == 0)? "" : String.valueOf(items.get(i).getPcs()));
            // A zero value is blank but still takes red, so red is only visible on negative
            // values.
            td.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(),
                    (items.get(i).getPcs() > 0)? R.color.green : R.color.red));

            td = (TextView) row.findViewById(R.id.view_td_item_gross);
            td.setText((items.get(i).getGross() == 0)? "" :
                    AppUtils.formatThreeDecimals(items.get(i).getGross()));
            td.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(),
                    (items.get(i).getGross() > 0)? R.color.green : R.color.red));

            td = (TextView) row.findViewById(R.id.view_td_item_net);
            td.setText((items.get(i).getTouch() == 0)? "" :
                    AppUtils.formatThreeDecimals(items.get(i).getTouch()));
            td.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(),
                    (items.get(i).getTouch() > 0)? R.color.green : R.color.red));

            td = (TextView) row.findViewById(R.id.view_td_item_less);
            td.setText((items.get(i).getLessWt() == 0)? "" :
                    AppUtils.formatThreeDecimals(items.get(i).getLessWt()));
            td.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(),
                    (items.get(i).getLessWt() > 0)? R.color.green : R.color.red));

            td = (TextView) row.findViewById(R.id.view_td_item_touch);
            // This column and the next use formatTwoDecimals instead of the three-decimal
            // formatter used for the other weights.
            td.setText((items.get(i).getWastage() == 0)? "" :
                    AppUtils.formatTwoDecimals(items.get(i).getWastage()));
            td.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(),
                    (items.get(i).getWastage() > 0)? R.color.green : R.color.red));

            td = (TextView) row.findViewById(R.id.view_td_item_wastage);
            td.setText((items.get(i).getFine() == 0)? "" :
                    AppUtils.formatTwoDecimals(items.get(i).getFine()));
            td.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(),
                    (items.get(i).getFine() > 0)? R.color.green : R.color.red));

            td = (TextView) row.findViewById(R.id.receiptDetailFine);
            td.setText((items.get(i).getNetWt() == 0)? "" :
                    AppUtils.formatThreeDecimals(items.get(i).getNetWt()));
            td.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(),
                    (items.get(i).getNetWt() > 0)? R.color.green : R.color.red));

            td = (TextView) row.findViewById(R.id.view_td_item_type);
            // String concatenation writes the text "null" for a null date, so a null date still
            // produces a visible cell.
            td.setText(items.get(i).getRecDt() + " - " + items.get(i).getRRecDt());

            // Rows go after whatever the table already holds, below the first row the adapter
            // keeps.
            viewHolder.itemMetalTableLayout.addView(row);

        }

    }


}
