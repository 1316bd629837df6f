/*
 * Turns a list of account summary items into report rows, one inflated row view per item, appended
 * to the table layout held by a report adapter's view holder. addRows fills the date and name
 * columns itself, then hands the row to one of five bind methods. It picks the method first from
 * the entry name and otherwise from the sign of the closing value. Each bind method fills the same
 * set of numeric columns, flipping signs where needed, blanking zero values and colouring each
 * column red or green. The pieces column is shown or hidden per row from the paid-user preference,
 * read at bind time.
 */
package selrovia.goldlite.aeditsoft.adaper.report.account_detail;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.account2.AccountSummaryItem;
import app.support.AppPreferences;
import app.support.AppUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds no state and has only static methods. Each call depends on its arguments, the app's
 * resources and the paid-user preference at that moment.
 */
public class AccountDetailRows {
    /**
     * Needs a non-null holder, list and item names. An empty list adds no rows. Rows are only
     * appended: nothing here clears the holder's layout, so calling this twice for the same holder
     * shows every item twice unless the caller removes the old rows first.
     */
    public static void addRows(AccountDetailReportAdapter.DataObjectHolder holder, ArrayList<AccountSummaryItem> lstItems, boolean isExportPdf) {
        // The inflater comes from the application instance rather than an activity, so rows are
        // inflated with the application's context.
        LayoutInflater inflater = (LayoutInflater) AEJewelApp.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(isExportPdf) {
            // A reversed copy: the caller's list keeps its order, so each call with true gives
            // the reverse of the list's order.
            lstItems = new ArrayList<>(lstItems);
            Collections.reverse(lstItems);
        }
        // The bind methods take the list plus this index rather than a single item. They read from
        // the same list, so with isExportPdf true they see the reversed copy.
        for (int i = 0; i < lstItems.size(); i++) {
            // Inflating with a null parent means the layout's root attributes are not turned into
            // layout params. When the row is added further down, addView gives it the container's
            // default params instead.
            View rowView = inflater.inflate(R.layout.view_row_report_accountdetail_item, null);

            {
                // The item's label goes into the date column. The name column takes the remarks,
                // and the entry name is written into the view with id remarks inside each bind
                // method.
                TextView txtTransDate = rowView.findViewById(R.id.date);
                txtTransDate.setText(lstItems.get(i).getLabel());
            }

            {
                TextView txtRemarks = rowView.findViewById(R.id.name);
                txtRemarks.setText(lstItems.get(i).getRemarks());
            }

            // A first styling by sign alone: a negative closing gets the red "out" binding, and
            // zero or positive gets green. Every branch of the name checks below calls a bind
            // method again, so the row's final text and colours are decided there.
            if (lstItems.get(i).getClosing() < 0) {
                bindOutRedRow(rowView, lstItems, i);
            } else {
                bindGreenRow(rowView, lstItems, i);
            }

            // The entry type in the name overrides the sign-based styling above
            {
                // Trimmed, case-insensitive exact match. For example, " out - " trims to "out -"
                // and matches, while "Out - Cash" does not and falls through to the later checks.
                // A null name would throw NullPointerException here.
                if (lstItems.get(i).getName().trim().equalsIgnoreCase("Out -")) {
                    bindOutRedRow(rowView, lstItems, i);
                } else if (lstItems.get(i).getName().trim().equalsIgnoreCase("Out -   Baccha")) {
                    bindOutRedRow(rowView, lstItems, i);
                } else if (lstItems.get(i).getName().contains("Out - Rate Cut")) {

                    bindOutRateCutRow(rowView, lstItems, i);
                } else if (lstItems.get(i).getName().contains("In - Rate Cut")) {
                    // Reached only when the name does not contain "Out - Rate Cut".
                    bindInRateCutRow(rowView, lstItems, i);
                } else if (lstItems.get(i).getName().trim().equalsIgnoreCase("In -")) {
                    bindGreenRow(rowView, lstItems, i);
                } else if (lstItems.get(i).getName().equalsIgnoreCase("Opening Balance")) {
                    bindOpeningBalanceRow(rowView, lstItems, i);
                } else {
                    // Names matching none of the tags fall back to the closing sign. For example,
                    // a closing of -3 binds a red row, and 0 or 4 binds a green row.
                    if (lstItems.get(i).getClosing() < 0) {
                        bindOutRedRow(rowView, lstItems, i);
                    } else {
                        bindGreenRow(rowView, lstItems, i);
                    }
                }
            }
            // Adding without layout params lets the container supply its defaults. Rows appear in
            // loop order, which is the list's order, or its reverse when exporting to PDF.
            holder.itemMetalTableLayout.addView(rowView);
        }

    }

    /**
     * Fills the row as an incoming entry, with every number column green. Debit, weight, closing,
     * count and opening are shown negated, while total, credit and balance keep their sign. For
     * example, a closing of -2.5 shows as 2.5 formatted to three decimals, and 1.2 shows as -1.2.
     * Any zero value leaves its column blank. The row must contain TextViews with all the ids used
     * here, or a lookup returns null and the cast call throws.
     */
    public static void bindGreenRow(View rowView, ArrayList<AccountSummaryItem> lstItems, int i) {
        ((TextView) rowView.findViewById(R.id.remarks)).setText(lstItems.get(i).getName());
        ((TextView) rowView.findViewById(R.id.gross)).setText(lstItems.get(i).getDebit() == 0 ? "" : AppUtils.formatThreeDecimals(-1 * lstItems.get(i).getDebit()));
        ((TextView) rowView.findViewById(R.id.net_wt)).setText(lstItems.get(i).getWeight() == 0 ? "" : AppUtils.formatThreeDecimals(-1 * lstItems.get(i).getWeight()));
        ((TextView) rowView.findViewById(R.id.lesswt)).setText(lstItems.get(i).getTotal() == 0 ? "" : AppUtils.formatThreeDecimals(lstItems.get(i).getTotal()));
        ((TextView) rowView.findViewById(R.id.touch)).setText(lstItems.get(i).getCredit() == 0 ? "" : AppUtils.formatTwoDecimals(lstItems.get(i).getCredit()));
        ((TextView) rowView.findViewById(R.id.fine)).setText(lstItems.get(i).getClosing() == 0 ? "" : AppUtils.formatThreeDecimals(-1 * lstItems.get(i).getClosing()));
        ((TextView) rowView.findViewById(R.id.wastage)).setText(lstItems.get(i).getBalance() == 0 ? "" : AppUtils.formatTwoDecimals(lstItems.get(i).getBalance()));

        ((TextView) rowView.findViewById(R.id.pcs)).setVisibility(AppPreferences.getInstance().isPaidUser() ?  View.VISIBLE : View.GONE);
        ((TextView) rowView.findViewById(R.id.pcs)).setText(lstItems.get(i).getCount() == 0 ? "" : String.valueOf(-1 * lstItems.get(i).getCount()));

        ((TextView) rowView.findViewById(R.id.Rs)).setText(lstItems.get(i).getOpening() == 0 ? "" : AppUtils.formatWholeNumber(-1 * lstItems.get(i).getOpening()));
        ((TextView) rowView.findViewById(R.id.gross)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        ((TextView) rowView.findViewById(R.id.net_wt)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        ((TextView) rowView.findViewById(R.id.lesswt)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        ((TextView) rowView.findViewById(R.id.touch)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        ((TextView) rowView.findViewById(R.id.fine)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        ((TextView) rowView.findViewById(R.id.wastage)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        ((TextView) rowView.findViewById(R.id.Rs)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        ((TextView) rowView.findViewById(R.id.pcs)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
    }

    /**
     * Matches the green row for debit, weight, total, credit, balance and count, including their
     * negation. Closing (fine) and opening (Rs) keep their own sign, though, and are coloured by
     * it. Above zero is green; zero or below is red, so a zero value is blank but red. For
     * example, an opening of -1200 shows as -1200 in red.
     */
    public static void bindOpeningBalanceRow(View rowView, ArrayList<AccountSummaryItem> lstItems, int i) {
        ((TextView) rowView.findViewById(R.id.remarks)).setText(lstItems.get(i).getName());
        ((TextView) rowView.findViewById(R.id.gross)).setText(lstItems.get(i).getDebit() == 0 ? "" : AppUtils.formatThreeDecimals(-1 * lstItems.get(i).getDebit()));
        ((TextView) rowView.findViewById(R.id.net_wt)).setText(lstItems.get(i).getWeight() == 0 ? "" : AppUtils.formatThreeDecimals(-1 * lstItems.get(i).getWeight()));
        ((TextView) rowView.findViewById(R.id.lesswt)).setText(lstItems.get(i).getTotal() == 0 ? "" : AppUtils.formatThreeDecimals(lstItems.get(i).getTotal()));
        ((TextView) rowView.findViewById(R.id.touch)).setText(lstItems.get(i).getCredit() == 0 ? "" : AppUtils.formatTwoDecimals(lstItems.get(i).getCredit()));
        ((TextView) rowView.findViewById(R.id.fine)).setText(lstItems.get(i).getClosing() == 0 ? "" : AppUtils.formatThreeDecimals(lstItems.get(i).getClosing()));
        ((TextView) rowView.findViewById(R.id.wastage)).setText(lstItems.get(i).getBalance() == 0 ? "" : AppUtils.formatTwoDecimals(lstItems.get(i).getBalance()));

        ((TextView) rowView.findViewById(R.id.pcs)).setVisibility(AppPreferences.getInstance().isPaidUser() ?  View.VISIBLE : View.GONE);
        ((TextView) rowView.findViewById(R.id.pcs)).setText(lstItems.get(i).getCount() == 0 ? "" : String.valueOf(-1 * lstItems.get(i).getCount()));

        ((TextView) rowView.findViewById(R.id.Rs)).setText(lstItems.get(i).getOpening() == 0 ? "" : AppUtils.formatWholeNumber(lstItems.get(i).getOpening()));
        ((TextView) rowView.findViewById(R.id.Rs)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), (lstItems.get(i).getOpening() > 0) ? R.color.green : R.color.red));
        ((TextView) rowView.findViewById(R.id.fine)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), (lstItems.get(i).getClosing() > 0) ? R.color.green : R.color.red));
        ((TextView) rowView.findViewById(R.id.gross)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        ((TextView) rowView.findViewById(R.id.net_wt)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        ((TextView) rowView.findViewById(R.id.lesswt)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        ((TextView) rowView.findViewById(R.id.touch)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        ((TextView) rowView.findViewById(R.id.wastage)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        ((TextView) rowView.findViewById(R.id.pcs)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
    }

    /**
     * Fills the row as an outgoing entry, with every column red. Debit, weight, closing and
     * opening are shown as absolute values by negating only negatives. A debit of -1.25 and a
     * debit of 1.25 therefore both display 1.25. Count keeps its sign, unlike the green row, and
     * total, credit and balance are shown as given, with zeros left blank.
     */
    public static void bindOutRedRow(View rowView, ArrayList<AccountSummaryItem> lstItems, int i) {
        // Logs the opening value under the tag "Remarks" each time an out row is bound.
        Log.i("Remarks", " outRed  ==>" + lstItems.get(i).getOpening());
        ((TextView) rowView.findViewById(R.id.remarks)).setText(lstItems.get(i).getName());
        ((TextView) rowView.findViewById(R.id.gross)).setText(lstItems.get(i).getDebit() < 0 ? lstItems.get(i).getDebit() == 0 ? "" : AppUtils.formatThreeDecimals(-1 * lstItems.get(i).getDebit()) : lstItems.get(i).getDebit() == 0 ? "" : AppUtils.formatThreeDecimals(lstItems.get(i).getDebit()));
        ((TextView) rowView.findViewById(R.id.net_wt)).setText(lstItems.get(i).getWeight() < 0 ? lstItems.get(i).getWeight() == 0 ? "" : AppUtils.formatThreeDecimals(-1 * lstItems.get(i).getWeight()) : lstItems.get(i).getWeight() == 0 ? "" : AppUtils.formatThreeDecimals(lstItems.get(i).getWeight()));
        ((TextView) rowView.findViewById(R.id.lesswt)).setText(lstItems.get(i).getTotal() == 0 ? "" : AppUtils.formatThreeDecimals(lstItems.get(i).getTotal()));
        ((TextView) rowView.findViewById(R.id.touch)).setText(lstItems.get(i).getCredit() == 0 ? "" : AppUtils.formatTwoDecimals(lstItems.get(i).getCredit()));
        ((TextView) rowView.findViewById(R.id.fine)).setText(lstItems.get(i).getClosing() < 0 ? lstItems.get(i).getClosing() == 0 ? "" : AppUtils.formatThreeDecimals(-1 * lstItems.get(i).getClosing()) : lstItems.get(i).getClosing() == 0 ? "" : AppUtils.formatThreeDecimals(lstItems.get(i).getClosing()));
        ((TextView) rowView.findViewById(R.id.wastage)).setText(lstItems.get(i).getBalance() == 0 ? "" : AppUtils.formatTwoDecimals(lstItems.get(i).getBalance()));

        ((TextView) rowView.findViewById(R.id.pcs)).setVisibility(AppPreferences.getInstance().isPaidUser() ?  View.VISIBLE : View.GONE);
        ((TextView) rowView.findViewById(R.id.pcs)).setText(lstItems.get(i).getCount() == 0 ? "" : String.valueOf(lstItems.get(i).getCount()));

        ((TextView) rowView.findViewById(R.id.Rs)).setText(lstItems.get(i).getOpening() < 0 ? lstItems.get(i).getOpening() == 0 ? "" : AppUtils.formatWholeNumber(-1 * lstItems.get(i).getOpening()) : lstItems.get(i).getOpening() == 0 ? "" : AppUtils.formatWholeNumber(lstItems.get(i).getOpening()));
        ((TextView) rowView.findViewById(R.id.gross)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.net_wt)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.lesswt)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.touch)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.fine)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.wastage)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.Rs)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.pcs)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
    }


    /**
     * Same as the red out row except for the Rs column. Opening is always negated rather than made
     * absolute, and it is coloured green while the rest stay red. For example, an opening of -500
     * shows as 500, and an opening of 500 shows as -500.
     */
    public static void bindOutRateCutRow(View rowView, ArrayList<AccountSummaryItem> lstItems, int i) {
        // Logs the opening value under the tag "Remarks" for each out rate-cut row.
        Log.i("Remarks", " outRateCut  ==>" + lstItems.get(i).getOpening());
        ((TextView) rowView.findViewById(R.id.remarks)).setText(lstItems.get(i).getName());
        ((TextView) rowView.findViewById(R.id.gross)).setText(lstItems.get(i).getDebit() < 0 ? lstItems.get(i).getDebit() == 0 ? "" : AppUtils.formatThreeDecimals(-1 * lstItems.get(i).getDebit()) : lstItems.get(i).getDebit() == 0 ? "" : AppUtils.formatThreeDecimals(lstItems.get(i).getDebit()));
        ((TextView) rowView.findViewById(R.id.net_wt)).setText(lstItems.get(i).getWeight() < 0 ? lstItems.get(i).getWeight() == 0 ? "" : AppUtils.formatThreeDecimals(-1 * lstItems.get(i).getWeight()) : lstItems.get(i).getWeight() == 0 ? "" : AppUtils.formatThreeDecimals(lstItems.get(i).getWeight()));
        ((TextView) rowView.findViewById(R.id.lesswt)).setText(lstItems.get(i).getTotal() == 0 ? "" : AppUtils.formatThreeDecimals(lstItems.get(i).getTotal()));
        ((TextView) rowView.findViewById(R.id.touch)).setText(lstItems.get(i).getCredit() == 0 ? "" : AppUtils.formatTwoDecimals(lstItems.get(i).getCredit()));
        ((TextView) rowView.findViewById(R.id.fine)).setText(lstItems.get(i).getClosing() < 0 ? lstItems.get(i).getClosing() == 0 ? "" : AppUtils.formatThreeDecimals(-1 * lstItems.get(i).getClosing()) : lstItems.get(i).getClosing() == 0 ? "" : AppUtils.formatThreeDecimals(lstItems.get(i).getClosing()));
        ((TextView) rowView.findViewById(R.id.wastage)).setText(lstItems.get(i).getBalance() == 0 ? "" : AppUtils.formatTwoDecimals(lstItems.get(i).getBalance()));

        ((TextView) rowView.findViewById(R.id.pcs)).setVisibility(AppPreferences.getInstance().isPaidUser() ?  View.VISIBLE : View.GONE);
        ((TextView) rowView.findViewById(R.id.pcs)).setText(lstItems.get(i).getCount() == 0 ? "" : String.valueOf(lstItems.get(i).getCount()));

        ((TextView) rowView.findViewById(R.id.Rs)).setText(lstItems.get(i).getOpening() == 0 ? "" : AppUtils.formatWholeNumber(-1 * lstItems.get(i).getOpening()));
        ((TextView) rowView.findViewById(R.id.gross)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.net_wt)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.lesswt)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.touch)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.fine)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.wastage)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.Rs)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        ((TextView) rowView.findViewById(R.id.pcs)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));

    }


    /**
     * Fills an incoming rate-cut row. Debit, weight and opening are shown as absolute values, and
     * closing is always negated and coloured green. Total, credit, balance and count keep their
     * sign, and every column except fine is red. Zero values in any column are left blank.
     */
    public static void bindInRateCutRow(View rowView, ArrayList<AccountSummaryItem> lstItems, int i) {
        // Logs the opening value under the tag "Remarks" for each in rate-cut row.
        Log.i("Remarks", " inRateCut  ==>" + lstItems.get(i).getOpening());
        ((TextView) rowView.findViewById(R.id.remarks)).setText(lstItems.get(i).getName());
        // Negates only a negative debit, so debit shows as its absolute value. For example, -0.75
        // and 0.75 both show 0.75.
        if (lstItems.get(i).getDebit() < 0) {
            ((TextView) rowView.findViewById(R.id.gross)).setText(lstItems.get(i).getDebit() == 0 ? "" : AppUtils.formatThreeDecimals(-1 * lstItems.get(i).getDebit()));
        } else {
            ((TextView) rowView.findViewById(R.id.gross)).setText(lstItems.get(i).getDebit() == 0 ? "" : AppUtils.formatThreeDecimals(lstItems.get(i).getDebit()));
        }
        // Same absolute-value handling for weight as for debit above.
        if (lstItems.get(i).getWeight() < 0) {
            ((TextView) rowView.findViewById(R.id.net_wt)).setText(lstItems.get(i).getWeight() == 0 ? "" : AppUtils.formatThreeDecimals(-1 * lstItems.get(i).getWeight()));
        } else {
            ((TextView) rowView.findViewById(R.id.net_wt)).setText(lstItems.get(i).getWeight() == 0 ? "" : AppUtils.formatThreeDecimals(lstItems.get(i).getWeight()));
        }
        ((TextView) rowView.findViewById(R.id.lesswt)).setText(lstItems.get(i).getTotal() == 0 ? "" : AppUtils.formatThreeDecimals(lstItems.get(i).getTotal()));
        ((TextView) rowView.findViewById(R.id.touch)).setText(lstItems.get(i).getCredit() == 0 ? "" : AppUtils.formatTwoDecimals(lstItems.get(i).getCredit()));
        ((TextView) rowView.findViewById(R.id.fine)).setText(lstItems.get(i).getClosing() == 0 ? "" : AppUtils.formatThreeDecimals(-1 * lstItems.get(i).getClosing()));
        ((TextView) rowView.findViewById(R.id.wastage)).setText(lstItems.get(i).getBalance() == 0 ? "" : AppUtils.formatTwoDecimals(lstItems.get(i).getBalance()));

        ((TextView) rowView.findViewById(R.id.pcs)).setVisibility(AppPreferences.getInstance().isPaidUser() ?  View.VISIBLE : View.GONE);
        ((TextView) rowView.findViewById(R.id.pcs)).setText(lstItems.get(i).getCount() == 0 ? "" : String.valueOf(lstItems.get(i).getCount()));

        // Opening in the Rs column also shows as an absolute value, formatted as a whole number.
        // For example, -300 and 300 both display 300 in red.
        if (lstItems.get(i).getOpening() < 0) {
            ((TextView) rowView.findViewById(R.id.Rs)).setText(lstItems.get(i).getOpening() == 0 ? "" : AppUtils.formatWholeNumber(-1 * lstItems.get(i).getOpening()));
        } else {
            ((TextView) rowView.findViewById(R.id.Rs)).setText(lstItems.get(i).getOpening() == 0 ? "" : AppUtils.formatWholeNumber(lstItems.get(i).getOpening()));
        }

        ((TextView) rowView.findViewById(R.id.gross)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.net_wt)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.lesswt)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.touch)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.fine)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        ((TextView) rowView.findViewById(R.id.wastage)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.Rs)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        ((TextView) rowView.findViewById(R.id.pcs)).setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));

    }
}
