/*
 * Turns the report rows into table rows on the account summary screen. Each item inflates one row
 * layout and fills its number, name and the four amounts. Zero amounts are left blank, fine is
 * formatted with three decimals and cash as a whole number. Credit columns are green and debit
 * columns red. Each row is built inside its own try, so one bad item is skipped and the rest are
 * still added.
 */
package selrovia.goldlite.aeditsoft.activity.report.account_summary;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.accountsummary.AccountSummaryItem;
import app.support.AppUtils;

import java.util.ArrayList;

public class AccountSummaryRows {

    public static void fillTable(ArrayList<AccountSummaryItem> reports) {

        // The inflater comes from the application object, not the activity.
        LayoutInflater inflater = (LayoutInflater) AEJewelApp.getInstance().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < reports.size(); i++) {

            try {

                AccountSummaryItem accountSummaryItem = reports.get(i);

                // Row numbers are one based, so index 0 shows "1"; the totals row shows an empty
                // number instead.
                String rowNo = String.valueOf(i + 1);

                // With a null parent, layout parameters on the row's root element are not applied
                // when it is inflated.
                View view = inflater.inflate(R.layout.report_account_summary_item, null);

                ((TextView) view.findViewById(R.id.view_td_item_no)).setText(accountSummaryItem
                        .getCustName().equals(ActivityAccountSummary.getInstance().getString(R.string.total)) ? "" : rowNo);

                ((TextView) view.findViewById(R.id.view_td_item_name)).setText(accountSummaryItem.getCustName());

                ((TextView) view.findViewById(R.id.view_td_item_fine_cr)).setText(accountSummaryItem.getCrFine() == 0 ? "" :
                        AppUtils.formatThreeDecimals(accountSummaryItem.getCrFine()));

                ((TextView) view.findViewById(R.id.view_td_item_fine_cr)).setTextColor
                        (androidx.core.content.ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

                ((TextView) view.findViewById(R.id.view_td_item_cash_cr)).setText(accountSummaryItem.getCrCash() == 0 ? "" :
                        AppUtils.formatWhole(accountSummaryItem.getCrCash()));

                ((TextView) view.findViewById(R.id.view_td_item_cash_cr)).setTextColor
                        (androidx.core.content.ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

                ((TextView) view.findViewById(R.id.view_td_item_fine_db)).setText(accountSummaryItem.getDbFine() == 0 ? "" :
                        AppUtils.formatThreeDecimals(accountSummaryItem.getDbFine()));

                ((TextView) view.findViewById(R.id.view_td_item_fine_db)).setTextColor
                        (androidx.core.content.ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));

                ((TextView) view.findViewById(R.id.view_td_item_cash_db)).setText(accountSummaryItem.getDbCash() == 0 ? "" :
                        AppUtils.formatWhole(accountSummaryItem.getDbCash()));

                ((TextView) view.findViewById(R.id.view_td_item_cash_db)).setTextColor
                        (androidx.core.content.ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));

                // Rows go into the table held by the static activity instance. That instance must
                // already be created and bound, or this throws and the row is skipped.
                ActivityAccountSummary.getInstance().accountSummaryTable.addView(view);

            } catch (Exception e) {
                // A failure drops only this row; the loop goes on with the next index.
                e.printStackTrace();
            }

        }
    }
}
