/*
 * Fills the detail table of an expanded cash-book card. For each CashBookTotals entry it inflates
 * one row, writes a 1-based item number, the paid and received amounts and the label, then appends
 * the row to the holder's table layout. CashBookReportAdapter clears the old detail rows before
 * each call, so rows are not duplicated.
 */
package selrovia.goldlite.aeditsoft.adaper.report.cashbook;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.cashbook.CashBookTotals;
import app.support.AppUtils;

import java.util.ArrayList;

public class CashBookItemBinder {


    public static void bindItemRows(CashBookReportAdapter.DataObjectHolder viewHolder,
                                    ArrayList<CashBookTotals> items) {

        // The inflater comes from the application context, not from the card's own context.
        LayoutInflater inflater = (LayoutInflater) AEJewelApp.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < items.size(); i++)
        {
            // The row is inflated with no parent, so the layout params on the row XML's root are
            // not applied. A fresh row is built for every entry.
            View row = inflater.inflate(R.layout.view_row_cashbook_item, null);

            TextView td = (TextView) row.findViewById(R.id.view_td_item_no);
            // The first entry shows 1, the second 2, and so on.
            td.setText(String.valueOf(i + 1));

            td = (TextView) row.findViewById(R.id.view_td_item_paid);
            // A zero amount leaves the cell blank instead of printing 0. The entry's balance fills
            // the received column below.
            td.setText((items.get(i).getAmount() == 0)? "" : AppUtils.formatWhole(items.get(i).getAmount()));

            td = (TextView) row.findViewById(R.id.view_td_item_received);
            td.setText((items.get(i).getBalance() == 0)? ""
                    : AppUtils.formatWhole(items.get(i).getBalance()));

            td = (TextView) row.findViewById(R.id.view_td_item_narration);
            td.setText(items.get(i).getLabel());

            // Rows go after whatever the table already holds, so the first row kept by the adapter
            // stays on top.
            viewHolder.contactDetailItemDetailTableLayout.addView(row);

        }

    }


}
