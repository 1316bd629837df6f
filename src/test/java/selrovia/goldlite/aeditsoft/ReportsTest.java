/*
 * Checks seven report screens against books seeded directly into the Store: every test builds them
 * with paidBooks, opens a screen from the main screen and asserts its rows, totals or exported
 * PDF. Screens that ask for dates go through report, which clicks the entry, settles so the dialog
 * exists, fills it with filter and follows to the new activity. Sharing runs a menu action in
 * sharedAfter, where shared waits for the share intent from the background export and finds the
 * file, and text extracts its words.
 */
package selrovia.goldlite.aeditsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.support.AppPreferences;

import selrovia.goldlite.aeditsoft.activity.report.account_detail.ActivityAccountDetailReport;
import standin.Host;
import standin.Store;

/** The seven reports, worked out by the stand-in from stored vouchers, and their filter. */
public class ReportsTest extends AppTest {

    /** The filter dialog the screen shows, its fields filled in. */
    static Dialog filter(Activity screen, String from, String to) {
        // The dialog is found by the fragment tag datePicker, so the screen must be a
        // FragmentActivity with that dialog already shown; callers settle after the opening click,
        // since a missing fragment makes getDialog throw on null.
        Dialog dialog = ((DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        // A null from skips both date fields and keeps the dates the dialog opened with, as the
        // profit test does; to is written only together with from.
        if (from != null) {
            ((TextView) dialog.findViewById(R.id.fromDate)).setText(from);
            ((TextView) dialog.findViewById(R.id.toDate)).setText(to);
        }
        return dialog;
    }

    /** Opens a report from the main screen's entry, through its filter dialog for March 2026. */
    static Activity report(Activity main, int entry) throws Exception {
        main.findViewById(entry).performClick();
        // Settling runs the pending fragment transaction so that filter finds the dialog on the
        // main screen.
        Host.settle();
        // OK starts the report, and Host.follow hands back that newly started activity.
        filter(main, "1/3/2026", "31/3/2026").findViewById(R.id.tvDateDialogOk).performClick();
        return Host.follow(main);
    }

    /** The file a report shares, once its background export has handed it over. */
    static File shared(Activity screen) throws Exception {
        // A one-slot array lets the lambda keep the intent it polls for, because a lambda can
        // capture only effectively final locals.
        Intent[] share = {null};
        // The export runs in the background and the share activity starts only after it, hence
        // polling up to 20 seconds.
        waitFor(20_000, () -> (share[0] = shadowOf(screen).getNextStartedActivity()) != null);
        Uri stream = share[0].getParcelableExtra(Intent.EXTRA_STREAM);
        // Only the last segment of the Uri is used: the file is rebuilt under AEJewel/Report in
        // the app's external files directory, so the export must have written it there.
        return new File(screen.getExternalFilesDir(null), "AEJewel/Report/" + stream.getLastPathSegment());
    }

    static String text(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        // PdfReader numbers pages from 1, so the loop runs through getNumberOfPages inclusive and
        // joins page texts with no separator.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page));
        }
        return text.toString();
    }

    /** Books of March 2026 for a paid shop: Anil's and Bhavna's vouchers, and a ring bought in. */
    static Activity paidBooks() throws Exception {
        Shop shop = RemindersAccountsTest.books();
        // The user's subType is set to 2 in the Store before login, so the session the app opens
        // reads that value.
        store().userNamed(shop.user).subType = 2;
        Store.Customer bhavna = RemindersAccountsTest.customer(shop, "Bhavna Gold");
        RemindersAccountsTest.voucher(bhavna, 1, 2, "03/06/2026", RemindersAccountsTest.row(1, 1, 0, 500));
        // The company's first item gets a gross of 5, the figure the item stock test reads back as
        // 5.000 for Ring.
        store().itemsOf(shop.companyId()).get(0).gross = 5;
        Store.Row ring = RemindersAccountsTest.row(4, 2, 8.5, 200);
        // Linking the row to that item by id makes the item reports count it under the item's
        // name; gross and net of 10 at touch 85 give 10 x 85 / 100 = 8.5, the fine the row was
        // built with.
        ring.itemId = store().itemsOf(shop.companyId()).get(0).id;
        ring.gross = 10;
        ring.netWt = 10;
        ring.touch = 85;
        ring.pcs = 1;
        RemindersAccountsTest.voucher(bhavna, 2, 3, "03/04/2026", ring);
        RemindersAccountsTest.voucher(bhavna, 2, 4, "03/09/2026", RemindersAccountsTest.row(5, 2, 1, -6000), RemindersAccountsTest.row(6, 1, 0.5, -3000))
                .rows.forEach(row -> row.rate = 60000);
        // Login comes last, so the main screen each test starts from belongs to a session opened
        // after every voucher is stored.
        return logIn(shop);
    }

    @Test
    public void accountDetailGroupsEachCustomersOpeningAndRowsFiltersAndShares() throws Exception {
        Activity main = paidBooks();
        // This screen opens straight from the click, with no date dialog, unlike the ones opened
        // through report.
        main.findViewById(R.id.tvRptAccountDetail).performClick();
        Activity report = Host.follow(main);
        assertEquals(ActivityAccountDetailReport.class, report.getClass());
        RecyclerView groups = report.findViewById(R.id.rcvCashBook);
        assertEquals(2, groups.getAdapter().getItemCount());
        // On the side the account summary gives: Anil 10 + 5 - 8.702, Bhavna 1 + 8.5 + 1 - 0.5;
        // cash 1000 + 2000 - 300 and -500 + 200 - 6000 + 3000.
        assertEquals("16.298", shown(report, R.id.tvTotalFine));
        assertEquals("-600", shown(report, R.id.tvCashBookReportTotal));

        TableLayout anil = row(groups, 0).findViewById(R.id.item_metal_table_layout);
        // The table is filled only after the expander is clicked; child 1 then holds the opening
        // balance of 10.000 and child 2 the 5.000 row.
        row(groups, 0).findViewById(R.id.itemmetal_item_expander).performClick();
        assertEquals(5, anil.getChildCount());
        assertEquals("Opening Balance", text(anil.getChildAt(1), R.id.remarks));
        assertEquals("10.000", text(anil.getChildAt(1), R.id.fine));
        assertEquals("5.000", text(anil.getChildAt(2), R.id.fine));
        // Each tap on the date gives the other order.
        View date = row(groups, 0).findViewById(R.id.date);
        date.performClick();
        date.performClick();
        assertTrue(text(anil.getChildAt(1), R.id.name).startsWith("Ring"));
        date.performClick();
        assertEquals("Opening Balance", text(anil.getChildAt(1), R.id.remarks));

        // The PDF: the ring sold, 10 g less 0.5 g, nets -9.500 in its row; one grand total.
        String pdf = text(sharedAfter(report, R.id.action_share));
        assertTrue(pdf.contains("Bhavna Gold") && pdf.contains("-9.500") && !pdf.contains("-10.500"));
        // Equal first and last positions allow at most one Grand Total in the text of all pages
        // joined.
        assertEquals(pdf.indexOf("Grand Total"), pdf.lastIndexOf("Grand Total"));

        report.onOptionsItemSelected(shadowOf(report).getOptionsMenu().findItem(R.id.action_filter));
        Host.settle();
        // A single day as both bounds and one customer name narrow the report before OK.
        Dialog dialog = filter(report, "5/3/2026", "5/3/2026");
        ((TextView) dialog.findViewById(R.id.actCustomerSearch)).setText("Anil Jewellers");
        dialog.findViewById(R.id.tvDateDialogOk).performClick();
        Host.settle();
        // Only that customer remains: 15.000 is the opening 10 plus 5, and 3,000 is 1,000 plus
        // 2,000, so the -8.702 fine and the -300 cash lie outside that day.
        assertEquals(1, groups.getAdapter().getItemCount());
        assertEquals("15.000", shown(report, R.id.tvTotalFine));
        assertEquals("3,000", shown(report, R.id.tvCashBookReportTotal));
    }

    static File sharedAfter(Activity report, int item) throws Exception {
        // findItem needs the item in the report's inflated options menu, else a null item is
        // passed on.
        report.onOptionsItemSelected(shadowOf(report).getOptionsMenu().findItem(item));
        return shared(report);
    }

    @Test
    public void accountSummaryPutsClosingBalancesInTheirColumnsAndSharesTheSameRowsTwice() throws Exception {
        Activity main = paidBooks();
        main.findViewById(R.id.tvRptAccountSummary).performClick();
        Activity report = Host.follow(main);
        TableLayout table = report.findViewById(R.id.account_summary_table);
        assertEquals(3, table.getChildCount());
        assertEquals("Anil Jewellers", text(table.getChildAt(0), R.id.view_td_item_name));
        // A balance lands in a column by its sign and is shown without it: 6.298 fine under credit
        // for the first customer, and the second customer's -3,300 cash as 3,300 under debit.
        assertEquals("6.298", text(table.getChildAt(0), R.id.view_td_item_fine_cr));
        assertEquals("3,300", text(table.getChildAt(1), R.id.view_td_item_cash_db));
        assertEquals("16.298", shown(report, R.id.tvTotalFine));
        assertEquals("-600", shown(report, R.id.tvCashBookReportTotal));

        String first = text(sharedAfter(report, R.id.action_share));
        assertTrue(first.contains("Bhavna Gold"));
        // A second share must give the same text, so exporting again neither repeats nor changes
        // rows.
        assertEquals(first, text(sharedAfter(report, R.id.action_share)));
    }

    @Test
    public void cashBookTotalsEachDateAndAnEmptyRangeShowsNothing() throws Exception {
        Activity main = paidBooks();
        Activity report = report(main, R.id.tvRptCashBook);
        RecyclerView dates = report.findViewById(R.id.rcvCashBook);
        assertEquals(2, dates.getAdapter().getItemCount());
        assertEquals("05/03/2026", text(row(dates, 0), R.id.cashbookDate));
        assertEquals("2,000", text(row(dates, 0), R.id.cashbookTotalReceived));
        assertEquals("500", text(row(dates, 1), R.id.cashbookTotalPaid));
        // Received 2,000 less paid 500 gives 1,500; startsWith allows more text after the amount.
        assertTrue(shown(report, R.id.tvCashBookReportTotal).startsWith("1,500"));
        // The total reads against its row: only the side strip takes its colour.
        TextView total = report.findViewById(R.id.tvCashBookReportTotal);
        // The cast needs the parent's background to be a ColorDrawable, whose colour must differ
        // from the total's text colour.
        assertNotEquals(total.getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) ((View) total.getParent()).getBackground()).getColor());

        main.findViewById(R.id.tvRptCashBook).performClick();
        Host.settle();
        filter(main, "1/1/2025", "31/1/2025").findViewById(R.id.tvDateDialogOk).performClick();
        report = Host.follow(main);
        // A range with no vouchers still yields an adapter, only an empty one.
        assertEquals(0, ((RecyclerView) report.findViewById(R.id.rcvCashBook)).getAdapter().getItemCount());
    }

    @Test
    public void itemRegisterListsEachItemsMovementsInOutOrBoth() throws Exception {
        Activity main = paidBooks();
        main.findViewById(R.id.tvRptItemRegister).performClick();
        Host.settle();
        Dialog dialog = filter(main, "1/3/2026", "31/3/2026");
        dialog.findViewById(R.id.rbReportOut).performClick();
        ((TextView) dialog.findViewById(R.id.etTouch)).setText("9x");
        // The invalid touch 9x only raises a toast and leaves the dialog open, so the same dialog
        // is corrected and confirmed again.
        dialog.findViewById(R.id.tvDateDialogOk).performClick();
        Host.settle();
        assertEquals(main.getString(R.string.error_valid_touch), ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.etTouch)).setText("91.6");
        dialog.findViewById(R.id.tvDateDialogOk).performClick();
        Activity report = Host.follow(main);
        RecyclerView items = report.findViewById(R.id.rcvItemMetal);
        // With out chosen and touch 91.6, Ring is the only item listed, and once expanded its
        // table has two children.
        assertEquals(1, items.getAdapter().getItemCount());
        assertEquals("Ring", text(row(items, 0), R.id.itemName));
        row(items, 0).findViewById(R.id.itemmetal_item_expander).performClick();
        assertEquals(2, ((TableLayout) row(items, 0).findViewById(R.id.item_metal_table_layout)).getChildCount());
        // A gross of 10 with any number of trailing zeros, followed by the debit label from
        // AppPreferences.
        assertTrue(shown(report, R.id.itemMetallTotalGross).matches("10\\.0+ " + AppPreferences.getInstance().getDebit()));

        // Reopened without the out choice or a touch, the register shows both directions: three
        // children in the table.
        report = report(main, R.id.tvRptItemRegister);
        items = report.findViewById(R.id.rcvItemMetal);
        row(items, 0).findViewById(R.id.itemmetal_item_expander).performClick();
        assertEquals(3, ((TableLayout) row(items, 0).findViewById(R.id.item_metal_table_layout)).getChildCount());
        // 8.5 fine came in and 8.702 went out.
        assertEquals("0.202 " + AppPreferences.getInstance().getDebit(), shown(report, R.id.itemMetallTotalFine));
    }

    @Test
    public void itemStockIsOpeningPlusInMinusOut() throws Exception {
        Activity report = report(paidBooks(), R.id.tvRptItemStock);
        TableLayout table = report.findViewById(R.id.item_stock_table);
        assertEquals(2, table.getChildCount());
        assertEquals("Ring", text(table.getChildAt(1), R.id.view_td_item_name));
        assertEquals("5.000", text(table.getChildAt(1), R.id.view_td_item_stock));
        assertEquals("-1", text(table.getChildAt(1), R.id.view_td_item_pcs));
    }

    @Test
    public void profitComparesSalesWithPurchasesAtThePrice() throws Exception {
        Activity main = paidBooks();
        main.findViewById(R.id.tvRptProfit).performClick();
        Host.settle();
        // Null dates keep the dialog's own range, so only the current price is entered.
        Dialog dialog = filter(main, null, null);
        ((TextView) dialog.findViewById(R.id.etCurrentPrice)).setText("60000");
        dialog.findViewById(R.id.tvDateDialogOk).performClick();
        Activity report = Host.follow(main);
        TableRow ring = (TableRow) ((TableLayout) report.findViewById(R.id.profit_table)).getChildAt(1);
        // Sold 8.702 fine and 300 labour for 10 g bought at 8.5 and 200: 0.202 + 100 x 10 / 60000.
        assertEquals("0.219", text(ring, R.id.view_td_item_profit_fine));
        assertEquals("8.500", text(ring, R.id.view_td_item_pur_fine));
        assertEquals("8.702", text(ring, R.id.view_td_item_sale_fine));
    }

    @Test
    public void rateCutListsItsRowsWithTotalAndAverageRate() throws Exception {
        Activity report = report(paidBooks(), R.id.tvRptRateCut);
        TableLayout table = report.findViewById(R.id.item_stock_table);
        assertEquals(4, table.getChildCount());
        assertEquals(report.getString(R.string.total), text(table.getChildAt(3), R.id.view_td_item_name));
        assertEquals("0.500", text(table.getChildAt(3), R.id.view_td_item_fine));
        // 3000 Rs for 0.5 fine on balance: 60,000 for 10 g.
        assertTrue(shown(report, R.id.tvRateCutImteNarration).contains("0.500 gm fine at an average rate of Rs 60,000 per 10 gm, and "));
    }
}
