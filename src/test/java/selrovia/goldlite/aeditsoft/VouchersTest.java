/*
 * Drives the voucher screens end to end through the test host: lists are opened with an isOutward
 * type, vouchers are typed in row by row, and each save is checked against the in-memory store and
 * the screen that follows. The helpers chain together, so cashVoucher on a list returns the detail
 * screen of the saved receipt. Vouchers built straight in the store through RemindersAccountsTest
 * cover the edit screen's loading of every pay mode at once. Each test starts from its own Shop
 * with one customer and one item, and logs in through list or logIn before any voucher screen
 * opens.
 */
package selrovia.goldlite.aeditsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.model.contact.PagingInfo;
import selrovia.goldlite.aeditsoft.activity.edit.account.ActivityAccountDetail;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.detail.ActivityVoucherDetail;
import selrovia.goldlite.aeditsoft.activity.listing.vouchers.ActivityVouchersList;
import standin.Host;
import standin.Store;

/** Payment and receipt vouchers: their rows and totals, save, edit, detail, list, delete, share. */
public class VouchersTest extends AppTest {

    /**
     * Fetches the customer named Anil Jewellers through RemindersAccountsTest.customer; the tests
     * call it repeatedly and expect the vouchers saved earlier under that same customer.
     */
    static Store.Customer anil(Shop shop) throws Exception {
        return RemindersAccountsTest.customer(shop, "Anil Jewellers");
    }

    /**
     * Logs in first, then opens the list; the type passed as isOutward comes back as the saved
     * voucher's prType, 2 in the first test and 1 in the second.
     */
    static Activity list(Shop shop, int type) throws Exception {
        return Host.start(new Intent(logIn(shop), ActivityVouchersList.class).putExtra("isOutward", type));
    }

    /** A receipt of one cash row, entered on the voucher screen. */
    static Activity cashVoucher(Activity list, String customer, String amount) throws Exception {
        // click hands back the activity a tap leads to, so the add button yields the entry screen
        // and the final save yields the detail screen.
        Activity add = click(list, R.id.add_new);
        type(add, R.id.actAddReceiptCustomer, customer);
        click(add, R.id.llAddReceiptCash);
        type(add, R.id.etCashAmount, amount);
        click(add, R.id.btnSaveCash);
        return click(add, R.id.save_voucher);
    }

    @Test
    public void receiptWithEveryRowTypeIsTotalledSavedAndShown() throws Exception {
        Shop shop = new Shop().withCustomerAndItem();
        store().userNamed(shop.user).subType = 2;
        Store.Customer anil = anil(shop);
        // The opening balances feed the detail screen: the opening fine shows as 10.000 and is the
        // starting point of the closing sum checked at the end.
        anil.openingFine = 10;
        anil.openingCash = 1000;
        Activity add = click(list(shop, 2), R.id.add_new);
        assertEquals(ActivityVoucherAdd.class, add.getClass());
        // With nothing saved yet the suggested receipt number is 1, and the date field defaults to
        // today in d/M/yyyy.
        assertEquals("1", shown(add, R.id.etAddReceiptNo));
        assertEquals(new SimpleDateFormat("d/M/yyyy").format(new Date()), shown(add, R.id.etAddReceiptDateFinal));

        // Saving checks the customer before the rows: an empty customer gives error_customer, and
        // once a customer is typed an empty voucher gives error_no_item.
        click(add, R.id.save_voucher);
        assertEquals(add.getString(R.string.error_customer), ShadowToast.getTextOfLatestToast());
        type(add, R.id.actAddReceiptCustomer, "Anil Jewellers");
        click(add, R.id.save_voucher);
        assertEquals(add.getString(R.string.error_no_item), ShadowToast.getTextOfLatestToast());

        click(add, R.id.llOrnaments);
        type(add, R.id.actOrnaItems, "Ring");
        // Instead of tapping the drop-down, the field's own item-click listener is called with a
        // ListView holding the field's adapter at position 1; choosing the item fills the touch
        // field with 100.00.
        AutoCompleteTextView items = add.findViewById(R.id.actOrnaItems);
        ListView dropDown = new ListView(add);
        dropDown.setAdapter(items.getAdapter());
        items.getOnItemClickListener().onItemClick(dropDown, null, 1, 1);
        assertEquals("100.00", shown(add, R.id.etOrnaTouch));
        type(add, R.id.etOrnaGross, "10");
        type(add, R.id.etOrnaLessWeight, "0.5");
        type(add, R.id.etOrnaTouch, "91.6");
        type(add, R.id.etOrnaPcs, "2");
        type(add, R.id.etOrnaAmount, "300");
        click(add, R.id.btnSaveOrna);
        // Ornament fine is net weight times touch: (10 - 0.5) × 91.6 / 100 = 8.702; the row's
        // amount of 300 is the only cash so far.
        assertEquals("8.702", shown(add, R.id.tvAddReceiptTotalFine));
        assertEquals("300", shown(add, R.id.tvAddReceiptTotalCash));

        click(add, R.id.llAddReceiptFineMelted);
        type(add, R.id.etFineGross, "5");
        type(add, R.id.etFineTouch, "99.5");
        click(add, R.id.btnFineSave);
        // The melted-fine row adds 5 × 99.5 / 100 = 4.975, so 8.702 + 4.975 = 13.677.
        assertEquals("13.677", shown(add, R.id.tvAddReceiptTotalFine));

        click(add, R.id.llAddReceiptCash);
        type(add, R.id.etCashAmount, "2000");
        click(add, R.id.btnSaveCash);
        // Cash changes only the cash total, 300 + 2000 = 2300, shown with a thousands separator.
        assertEquals("2,300", shown(add, R.id.tvAddReceiptTotalCash));

        click(add, R.id.llAddReceiptRatecutFine);
        type(add, R.id.etRCFFine, "1");
        type(add, R.id.etRCFRate, "60000");
        click(add, R.id.btnSaveRateCutFine);
        // The rate-cut fine row adds its fine of 1 to the fine total: 13.677 + 1 = 14.677.
        assertEquals("14.677", shown(add, R.id.tvAddReceiptTotalFine));

        click(add, R.id.llAddReceiptRatecutRs);
        type(add, R.id.etRCRAmount, "3000");
        type(add, R.id.etRCRRate, "60000");
        click(add, R.id.btnSaveRateCutRs);

        // Once a customer and rows are present, saving leads straight to the detail screen of the
        // new voucher.
        Activity detail = click(add, R.id.save_voucher);
        assertEquals(ActivityVoucherDetail.class, detail.getClass());
        Store.Voucher saved = store().vouchersOf(anil).get(0);
        // prType follows the list type 2; the store keeps all five rows, each with payRec 2, and
        // the payMode 4 row holds the ornament fine of 8.702.
        assertEquals(2, saved.prType);
        assertEquals(1, saved.recNo);
        assertEquals(5, saved.rows.size());
        assertEquals(8.702, saved.rows.stream().filter(r -> r.payMode == 4).findFirst().get().fine, 0.0001);
        assertTrue(saved.rows.stream().allMatch(r -> r.payRec == 2));
        assertEquals(5, ((RecyclerView) detail.findViewById(R.id.lvRDList)).getAdapter().getItemCount());
        assertTrue(shown(detail, R.id.tvRDOpeningFine).startsWith("10.000"));
        // The closing fine is rebuilt from the saved rows: the opening 10 plus the fine of rows
        // with payMode 0 or 4 and above; cash likewise sums payMode 1 or 4 and above onto 1000,
        // though only the fine is compared.
        double[] closing = {10, 1000};
        saved.rows.forEach(r -> {
            closing[0] += (r.payMode == 0 || r.payMode >= 4) ? r.fine : 0;
            closing[1] += (r.payMode == 1 || r.payMode >= 4) ? r.amount : 0;
        });
        assertTrue(shown(detail, R.id.tvRDClosingFine).startsWith(String.format("%.3f", closing[0])));
    }

    @Test
    public void savedVoucherOpensForEditWithEachRowInItsTypeAndIsReplaced() throws Exception {
        Shop shop = new Shop().withCustomerAndItem();
        // Opened with type 1, the list saves a voucher whose prType and cash row payRec are both
        // 1.
        Activity detail = cashVoucher(list(shop, 1), "Anil Jewellers", "500");
        Store.Voucher saved = store().vouchersOf(anil(shop)).get(0);
        assertEquals(1, saved.prType);
        assertEquals(1, saved.rows.get(0).payRec);

        // Edit is reached from the detail screen's options menu; Host.follow returns the screen
        // that action started.
        detail.onOptionsItemSelected(shadowOf(detail).getOptionsMenu().findItem(R.id.RDEdit));
        ActivityVoucherAdd edit = (ActivityVoucherAdd) Host.follow(detail);
        // The edit screen reloads the saved cash row into cashItems and locks the receipt number.
        assertEquals(1, edit.cashItems.size());
        assertFalse(edit.findViewById(R.id.etAddReceiptNo).isEnabled());
        assertEquals("Anil Jewellers", shown(edit, R.id.actAddReceiptCustomer));

        click(edit, R.id.llAddReceiptFineMelted);
        type(edit, R.id.etFineGross, "2");
        type(edit, R.id.etFineTouch, "100");
        click(edit, R.id.btnFineSave);
        click(edit, R.id.save_voucher);
        // An edited save changes the stored voucher in place: still one voucher, the same object,
        // now two rows with the cash row of 500 at index 1.
        assertEquals(1, store().vouchersOf(anil(shop)).size());
        assertEquals(saved, store().vouchersOf(anil(shop)).get(0));
        assertEquals(2, saved.rows.size());
        assertEquals(500, saved.rows.get(1).amount, 0.0001);

        // One row for each payMode from 0 to 6, stored directly, with 7 later shown as the receipt
        // number.
        Store.Voucher everyKind = RemindersAccountsTest.voucher(anil(shop), 2, 7, "03/09/2026", RemindersAccountsTest.row(0, 2, 1, 0),
                RemindersAccountsTest.row(1, 2, 0, 100), RemindersAccountsTest.row(2, 2, 1, 60000), RemindersAccountsTest.row(3, 2, 1, 60000),
                RemindersAccountsTest.row(4, 2, 1, 0), RemindersAccountsTest.row(5, 2, 1, -6000), RemindersAccountsTest.row(6, 2, 0.5, -3000));
        // The payMode 4 row is tied to the shop's first item so it opens as an ornament row.
        everyKind.rows.get(4).itemId = store().itemsOf(shop.companyId()).get(0).id;
        everyKind.rows.get(6).rate = 60000;
        // PagingInfo carries what the entry screen opens: 2 in firstRow, the voucher id in lastRow
        // and the customer id in pageNumber, sent as the customerShareModel extra.
        PagingInfo opened = new PagingInfo();
        opened.setFirstRow(2);
        opened.setLastRow(everyKind.id);
        opened.setPageNumber(everyKind.custId);
        edit = (ActivityVoucherAdd) Host.follow(Host.start(new Intent(detail, ActivityVoucherAdd.class).putExtra("customerShareModel", opened)));
        // Each payMode lands in its own list on the screen, so each of the seven lists holds
        // exactly one row.
        for (java.util.List<?> rows : java.util.Arrays.asList(edit.fineItems, edit.cashItems, edit.cashForFineItems, edit.fineForCashItems,
                edit.ornaItems, edit.rateCutFineItems, edit.rateCutRsItems)) {
            assertEquals(1, rows.size());
        }
        assertEquals("7", shown(edit, R.id.etAddReceiptNo));
        // The totals show as after any change, and stay so when the rate-cut Rs row is saved unchanged.
        String fine = shown(edit, R.id.tvAddReceiptTotalFine), cash = shown(edit, R.id.tvAddReceiptTotalCash);
        edit.updateTotals();
        assertEquals(fine, shown(edit, R.id.tvAddReceiptTotalFine));
        assertEquals(cash, shown(edit, R.id.tvAddReceiptTotalCash));
        click(edit, R.id.llAddReceiptRatecutRs);
        ((android.view.ViewGroup) edit.findViewById(R.id.llRateCutRsItems)).getChildAt(0).findViewById(R.id.ivMoreOrna).performClick();
        // The popup comes from the single rate-cut Rs row's more icon; its edit action refills the
        // form, which is then saved back unchanged.
        popup(edit, R.id.action_edit);
        click(edit, R.id.btnSaveRateCutRs);
        assertEquals(fine, shown(edit, R.id.tvAddReceiptTotalFine));
        assertEquals(cash, shown(edit, R.id.tvAddReceiptTotalCash));

        // Yesterday is chosen in the date dialog shown by the fragment tagged datePicker and
        // confirmed with its positive button.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, -1);
        edit.findViewById(R.id.etAddReceiptDateFinal).performClick();
        Host.settle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ((androidx.fragment.app.DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
        click(edit, R.id.save_voucher);
        // The store keeps the date as MM/dd/yyyy, unlike the d/M/yyyy the screen shows.
        assertEquals(new SimpleDateFormat("MM/dd/yyyy").format(day.getTime()), everyKind.date);
        // Loaded rows keep their values through the save: the payMode 3 row still holds fine 1 and
        // amount 60000, and the payMode 6 row amount -3000.
        Store.Row fineForCash = everyKind.rows.stream().filter(r -> r.payMode == 3).findFirst().get();
        assertEquals(1, fineForCash.fine, 0);
        assertEquals(60000, fineForCash.amount, 0);
        assertEquals(-3000, everyKind.rows.stream().filter(r -> r.payMode == 6).findFirst().get().amount, 0);

        // A customer made inactive leaves the loaded accounts; his voucher still opens with its rows.
        anil(shop).active = false;
        RemindersAccountsTest.customer(shop, "Bharat Gold");
        // The customer's name goes in the sort key, and with Anil inactive the customer field
        // still shows it.
        opened.setSortKey("Anil Jewellers");
        edit = (ActivityVoucherAdd) Host.follow(Host.start(new Intent(logIn(shop), ActivityVoucherAdd.class).putExtra("customerShareModel", opened)));
        assertEquals(1, edit.ornaItems.size());
        assertEquals("Anil Jewellers", shown(edit, R.id.actAddReceiptCustomer));
    }

    @Test
    public void rowsAreEditedAndRemovedOnTheScreen() throws Exception {
        Shop shop = new Shop().withCustomerAndItem();
        Activity add = click(list(shop, 2), R.id.add_new);
        click(add, R.id.llAddReceiptCash);
        type(add, R.id.etCashAmount, "700");
        click(add, R.id.btnSaveCash);
        type(add, R.id.etCashAmount, "300");
        click(add, R.id.btnSaveCash);
        // Each save of the cash form adds a new row: 700 + 300 = 1,000.
        assertEquals("1,000", shown(add, R.id.tvAddReceiptTotalCash));

        ((android.view.ViewGroup) add.findViewById(R.id.llCashItems)).getChildAt(0).findViewById(R.id.ivMoreOrna).performClick();
        // The popup was opened from the first cash row's more icon; edit refills the form with
        // 700, and saving replaces that row: 750 + 300 = 1,050.
        popup(add, R.id.action_edit);
        assertEquals("700", shown(add, R.id.etCashAmount));
        type(add, R.id.etCashAmount, "750");
        click(add, R.id.btnSaveCash);
        assertEquals("1,050", shown(add, R.id.tvAddReceiptTotalCash));

        ((android.view.ViewGroup) add.findViewById(R.id.llCashItems)).getChildAt(1).findViewById(R.id.ivMoreOrna).performClick();
        // Delete asks first; confirming removes the second row, leaving 750 and one entry in
        // cashItems.
        popup(add, R.id.action_delete);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("750", shown(add, R.id.tvAddReceiptTotalCash));
        assertEquals(1, ((ActivityVoucherAdd) add).cashItems.size());

        // A fine row saved with no touch counts it as 100.
        click(add, R.id.llAddReceiptFineMelted);
        type(add, R.id.etFineGross, "2");
        click(add, R.id.btnFineSave);
        // The untouched touch counts as 100, so 2 × 100 / 100 = 2.000.
        assertEquals("2.000", shown(add, R.id.tvAddReceiptTotalFine));
    }

    @Test
    public void voucherListPagesSearchesEditsAndDeletes() throws Exception {
        Shop shop = new Shop().withCustomerAndItem();
        Store.Customer bhavna = RemindersAccountsTest.customer(shop, "Bhavna Gold");
        // Eleven receipts of 100 × i; the day part is 1 + i % 9, so i = 9 gives 1 and i = 10 gives
        // 2, and the digit always stays single after its leading 0.
        for (int i = 1; i <= 11; i++) {
            RemindersAccountsTest.voucher(bhavna, 2, i, "03/0" + (1 + i % 9) + "/2026", RemindersAccountsTest.row(1, 2, 0, 100 * i));
        }
        Activity list = list(shop, 2);
        RecyclerView rows = list.findViewById(R.id.rcvReceipt);
        // The list loads ten at a time: the first page holds 10, and scrolling to the end brings
        // in all 11.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(11, scrolledToTheEnd(rows));

        // Saved while the list is open: it reloads, and pages on again.
        cashVoucher(list, "Anil Jewellers", "250");
        // After the reload the first page is 10 again, and scrolling reaches 12 with Anil's new
        // receipt.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(12, scrolledToTheEnd(rows));
        // The keyboard's search on the empty field is a reload from page 1 too.
        ((EditText) list.findViewById(R.id.etSearchReceipt)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(12, scrolledToTheEnd(rows));
        // Lower-case anil finds Anil Jewellers' single receipt of 250; clearing the field brings
        // back all 12 loaded rows.
        type(list, R.id.etSearchReceipt, "anil");
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("250", ((TextView) row(rows, 0).findViewById(R.id.tvAmount)).getText().toString());
        type(list, R.id.etSearchReceipt, "");
        assertEquals(12, rows.getAdapter().getItemCount());
        type(list, R.id.etSearchReceipt, "anil");

        // The row's print button opens a popup: New payment starts the entry screen with the
        // customer's id in pageNumber, and Account detail starts ActivityAccountDetail.
        row(rows, 0).findViewById(R.id.printButton).performClick();
        popup(list, R.id.ADNewPayment);
        Intent payment = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityVoucherAdd.class.getName(), payment.getComponent().getClassName());
        assertEquals(anil(shop).id, ((PagingInfo) payment.getSerializableExtra("customerShareModel")).getPageNumber());
        row(rows, 0).findViewById(R.id.printButton).performClick();
        popup(list, R.id.RDAccountDetail);
        assertEquals(ActivityAccountDetail.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // After the long press, a negative then a positive press leave Anil with no vouchers, and
        // the list reloads its first page: 10 of the 11 left.
        row(rows, 0).performLongClick();
        Host.settle();
        press(DialogInterface.BUTTON_NEGATIVE);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(store().vouchersOf(anil(shop)).isEmpty());
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(11, scrolledToTheEnd(rows));

        // Opened offline, the list has nothing yet when a saved voucher asks it to reload.
        online(false);
        Activity offline = Host.start(new Intent(list, ActivityVouchersList.class).putExtra("isOutward", 2));
        online(true);
        // The list started offline had loaded nothing, yet once back online a save from it still
        // fills the first page of 10.
        cashVoucher(offline, "Anil Jewellers", "250");
        assertEquals(10, ((RecyclerView) offline.findViewById(R.id.rcvReceipt)).getAdapter().getItemCount());
    }

    @Test
    public void detailDeletesCopiesAndSharesTheVoucher() throws Exception {
        Shop shop = new Shop().withCustomerAndItem();
        Store.Customer anil = anil(shop);
        // The mobile number becomes the smsto target checked below.
        anil.mobile = "9811100002";
        RemindersAccountsTest.usesTheApp(anil);
        Activity detail = cashVoucher(list(shop, 2), "Anil Jewellers", "1200");

        detail.onOptionsItemSelected(shadowOf(detail).getOptionsMenu().findItem(R.id.RDCopy));
        // choose(0) picks the first entry of the list dialog the copy action opens; the copied
        // text holds the customer name and the grouped amount.
        choose(0);
        String copied = ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains("Anil Jewellers"));
        assertTrue(copied.contains("1,200"));

        detail.onOptionsItemSelected(shadowOf(detail).getOptionsMenu().findItem(R.id.action_share));
        Host.settle();
        // Without picking SMS, sharing data stores a notification for this customer whose text
        // holds the amount.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnShareData).performClick();
        choose(0);
        assertTrue(store().notifications.stream().anyMatch(n -> n.custId == anil.id && n.text.contains("1,200")));

        detail.onOptionsItemSelected(shadowOf(detail).getOptionsMenu().findItem(R.id.action_share));
        Host.settle();
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        // With SMS picked, the list choice and then the date dialog's OK start an smsto intent for
        // the customer's mobile.
        share.findViewById(R.id.rbShareSms).performClick();
        share.findViewById(R.id.btnShareData).performClick();
        choose(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDateDialogOk).performClick();
        Intent sms = shadowOf(detail).getNextStartedActivity();
        assertEquals(Uri.parse("smsto:" + anil.mobile), sms.getData());

        detail.onOptionsItemSelected(shadowOf(detail).getOptionsMenu().findItem(R.id.action_share));
        Host.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSharePdf).performClick();
        // PDF sharing writes a non-empty report under AEJewel/Report in the external files
        // directory and shares it through the app's file provider.
        Uri stream = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("selrovia.goldlite.aeditsoft.fileprovider", stream.getAuthority());
        assertTrue(new File(detail.getExternalFilesDir(null), "AEJewel/Report/" + stream.getLastPathSegment()).length() > 0);

        detail.onOptionsItemSelected(shadowOf(detail).getOptionsMenu().findItem(R.id.RDDelete));
        Host.settle();
        // Deleting from the detail screen asks for confirmation, removes the voucher and finishes
        // the screen.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(store().vouchersOf(anil).isEmpty());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void havalaPassesTheVoucherToTheOtherCustomer() throws Exception {
        Shop shop = new Shop().withCustomerAndItem();
        Store.Customer bhavna = RemindersAccountsTest.customer(shop, "Bhavna Gold");
        Activity login = logIn(shop);
        Activity add = Host.start(new Intent(login, ActivityVouchersList.class).putExtra("isOutward", 2));
        add = click(add, R.id.add_new);
        type(add, R.id.actAddReceiptCustomer, "Anil Jewellers");
        click(add, R.id.llAddReceiptHavala);
        ((android.widget.CheckBox) add.findViewById(R.id.chbAddReceiptHavala)).setChecked(true);
        // Checking havala enables the second customer field.
        assertTrue(add.findViewById(R.id.actHavalCustomers).isEnabled());
        type(add, R.id.actHavalCustomers, "Bhavna Gold");
        click(add, R.id.llAddReceiptCash);
        type(add, R.id.etCashAmount, "900");
        click(add, R.id.btnSaveCash);
        click(add, R.id.save_voucher);
        // Though entered from the type 2 list, the voucher passed to Bhavna is stored with prType
        // 1 and payRec 1, and the original's havalaRecId holds its id.
        Store.Voucher passed = store().vouchersOf(bhavna).get(0);
        assertEquals(1, passed.prType);
        assertEquals(1, passed.rows.get(0).payRec);
        assertEquals(store().vouchersOf(anil(shop)).get(0).havalaRecId, passed.id);
    }
}
