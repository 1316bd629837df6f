/*
 * Checks reminders, the account list and a customer's ledger against vouchers, customers and users
 * put straight into the Store. The helpers voucher, row and customer build that data, and customer
 * returns an existing customer of the same company and name before making a new one. books lays
 * out the shared case: Anil with a receipt and a payment, and Bhavna with a carry forward.
 * accounts opens the list after login and ledger opens the first row's ledger, so most tests chain
 * books, accounts and ledger and then act through popups, dialogs and the options menu. The
 * expected totals follow from books: fine 10 plus 5 less 8.702 gives 6.298, and cash 1000 plus
 * 2000 less 300 gives 2,700.
 */
package selrovia.goldlite.aeditsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.model.contact.PagingInfo;
import selrovia.goldlite.aeditsoft.activity.edit.account.ActivityAccountDetail;
import selrovia.goldlite.aeditsoft.activity.edit.reminder.ActivityAddReminder;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.detail.ActivityVoucherDetail;
import selrovia.goldlite.aeditsoft.activity.listing.account.ActivityAccountList;
import selrovia.goldlite.aeditsoft.activity.listing.reminder.ActivityReminderList;
import standin.Host;
import standin.Store;

/** Reminders, the account list and the ledger with its actions. */
public class RemindersAccountsTest extends AppTest {

    static Store.Voucher voucher(Store.Customer customer, int prType, int recNo, String date, Store.Row... rows) throws Exception {
        // Adds a voucher of the customer's company to the store and returns it, so callers can set
        // kind afterwards. In these tests prType 2 is used for receipts and 1 for payments.
        Store.Voucher voucher = new Store.Voucher();
        voucher.id = store().newIdForTests();
        voucher.compId = customer.compId;
        voucher.custId = customer.id;
        voucher.prType = prType;
        voucher.recNo = recNo;
        voucher.date = date;
        // Rows keep the order given, and the ledger's table shows them in that order.
        voucher.rows.addAll(java.util.Arrays.asList(rows));
        store().vouchers.add(voucher);
        return voucher;
    }

    static Store.Row row(int payMode, int payRec, double fine, double amount) {
        // payRec follows the voucher's type, 2 for receipt rows and 1 for payment rows, as books
        // uses it; fine and amount are the row's fine weight and cash.
        Store.Row row = new Store.Row();
        row.payMode = payMode;
        row.payRec = payRec;
        row.fine = fine;
        row.amount = amount;
        return row;
    }

    static Store.Customer customer(Shop shop, String name) throws Exception {
        // Returns the company's customer of that name if one exists, so calling it twice gives the
        // same customer, which the tests rely on when they look customers up by name.
        for (Store.Customer customer : store().customers) {
            if (customer.compId == shop.companyId() && customer.name.equals(name)) {
                return customer;
            }
        }
        Store.Customer customer = new Store.Customer();
        customer.id = store().newIdForTests();
        customer.compId = shop.companyId();
        customer.name = name;
        // The mobile is 98 followed by the first 8 digits of System.nanoTime, 10 digits in all.
        customer.mobile = "98" + String.valueOf(System.nanoTime()).substring(0, 8);
        store().customers.add(customer);
        return customer;
    }

    /** The customer has the app too, on a phone with the customer's number: in-app sharing reaches him. */
    static void usesTheApp(Store.Customer customer) throws Exception {
        // Adds a user whose mobile equals the customer's and who has a registration id. This is
        // the setup under which ledgerIsSharedInAppBySmsAndAsPdf finds the in-app share enabled
        // and reaching the customer.
        Store.User customerUser = new Store.User();
        customerUser.id = store().newIdForTests();
        customerUser.userName = "customer" + customerUser.id;
        customerUser.mobile = customer.mobile;
        customerUser.registrationId = "customer-device";
        store().users.add(customerUser);
    }

    /** Anil: opening 10 fine and 1000 cash, a receipt of 5 fine and 2000 cash, a payment of an ornament. */
    static Shop books() throws Exception {
        // withCustomerAndItem supplies the customer found below as Anil and the item used for the
        // ring row.
        Shop shop = new Shop().withCustomerAndItem();
        Store.Customer anil = customer(shop, "Anil Jewellers");
        anil.mobile = "9811100001";
        anil.openingFine = 10;
        anil.openingCash = 1000;
        // The receipt has one row of 5 fine and one row of 2000 cash.
        voucher(anil, 2, 1, "03/05/2026", row(0, 2, 5, 0), row(1, 2, 0, 2000));
        // The ring's figures agree with each other: 10 gross less 0.5 gives 9.5 net, and 9.5 at
        // 91.6 touch gives 8.702 fine; 300 is its cash.
        Store.Row ring = row(4, 1, 8.702, 300);
        ring.itemId = store().itemsOf(shop.companyId()).get(0).id;
        ring.gross = 10;
        ring.lessWt = 0.5;
        ring.netWt = 9.5;
        ring.touch = 91.6;
        ring.pcs = 2;
        voucher(anil, 1, 1, "03/06/2026", ring);
        Store.Customer bhavna = customer(shop, "Bhavna Gold");
        // Bhavna's only voucher is a carry forward, which the account list's delete removes.
        voucher(bhavna, 2, 2, "03/07/2026", row(0, 2, 1, 0)).kind = "carry forward";
        return shop;
    }

    /**
     * Walks a reminder through its life. The add screen checks the customer before the notes and
     * saves today's date, not done. The list row shows the customer's balance; a tap views the
     * reminder read-only, a long press edits it, and the done button marks it done. Deleting needs
     * rights beyond editing.
     */
    @Test
    public void remindersAreAddedViewedEditedDoneAndDeleted() throws Exception {
        Shop shop = new Shop().withCustomerAndItem();
        store().userNamed(shop.user).subType = 2;
        Store.Customer anil = customer(shop, "Anil Jewellers");
        anil.openingFine = 5.5;
        anil.openingCash = 1200;
        Activity list = Host.start(new Intent(logIn(shop), ActivityReminderList.class));
        Activity add = click(list, R.id.add_new);
        assertEquals(ActivityAddReminder.class, add.getClass());
        // Turned with its date picker open, the screen comes back without the picker.
        click(add, R.id.etOpeningDate);
        // Host.turn gives the recreated screen, which the test keeps using from here on.
        add = Host.turn();
        assertEquals(null, ((ActivityAddReminder) add).getSupportFragmentManager().findFragmentByTag("datePicker"));
        type(add, R.id.etAddReminderNotes, "Collect the chain");
        click(add, R.id.save_new_info);
        // With notes but no customer, the customer error comes first.
        assertEquals(add.getString(R.string.error_customer), ShadowToast.getTextOfLatestToast());
        type(add, R.id.actAddReminder, "Anil Jewellers");
        // Notes are cleared so the notes check is reached; neither error saves a reminder.
        type(add, R.id.etAddReminderNotes, "");
        click(add, R.id.save_new_info);
        assertEquals(add.getString(R.string.error_notes), ShadowToast.getTextOfLatestToast());
        assertTrue(store().reminders.stream().noneMatch(r -> r.custId == anil.id));
        type(add, R.id.etAddReminderNotes, "Collect the chain");
        click(add, R.id.save_new_info);
        assertTrue(add.isFinishing());
        Store.Reminder reminder = store().reminders.stream().filter(r -> r.custId == anil.id).findFirst().get();
        assertEquals("Collect the chain", reminder.detail);
        // The date defaults to today in the store's MM/dd/yyyy form.
        assertEquals(new SimpleDateFormat("MM/dd/yyyy").format(new Date()), reminder.date);
        assertFalse(reminder.done);

        RecyclerView rows = list.findViewById(R.id.rcvReminder);
        assertEquals("Anil Jewellers", text(row(rows, 0), R.id.itemName));
        // Opening 5.5 fine and 1200 cash start their cells as 5.500 and 1,200, and the cells may
        // carry more text after that.
        assertTrue(text(row(rows, 0), R.id.tvFine).startsWith("5.500"));
        assertTrue(text(row(rows, 0), R.id.tvCash).startsWith("1,200"));

        row(rows, 0).performClick();
        Activity view = Host.follow(list);
        // The view mode hides the bottom buttons and locks the notes.
        assertEquals(View.GONE, view.findViewById(R.id.bottom_button_layout).getVisibility());
        assertFalse(view.findViewById(R.id.etAddReminderNotes).isEnabled());

        row(rows, 0).performLongClick();
        Host.settle();
        // The long-press dialog's positive button opens the edit screen; its negative button is
        // used further down to delete.
        press(DialogInterface.BUTTON_POSITIVE);
        Activity edit = Host.follow(list);
        assertFalse(((SwitchCompat) edit.findViewById(R.id.switchReminderDone)).isChecked());
        type(edit, R.id.etAddReminderNotes, "Collect the chain and ring");
        click(edit, R.id.save_new_info);
        assertEquals("Collect the chain and ring", reminder.detail);
        assertFalse(reminder.done);
        // Saving an edit changes the same reminder and adds no new one.
        assertEquals(1, store().reminders.stream().filter(r -> r.custId == anil.id).count());

        row(rows, 0).findViewById(R.id.btnDone).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(reminder.done);
        // A done reminder's button becomes INVISIBLE, which keeps its space in the row.
        assertEquals(View.INVISIBLE, row(rows, 0).findViewById(R.id.btnDone).getVisibility());
        // Saving a done reminder unchanged keeps it done.
        row(rows, 0).performLongClick();
        Host.settle();
        press(DialogInterface.BUTTON_POSITIVE);
        // Saving without changes must not clear the done flag.
        click(Host.follow(list), R.id.save_new_info);
        assertTrue(reminder.done);

        ((SwitchCompat) list.findViewById(R.id.switchReminderDone)).setChecked(false);
        // With the list's done switch off, the done reminder is hidden; with it on, the reminder
        // shows again.
        Host.settle();
        assertEquals(0, rows.getAdapter().getItemCount());
        ((SwitchCompat) list.findViewById(R.id.switchReminderDone)).setChecked(true);
        Host.settle();
        assertEquals(1, rows.getAdapter().getItemCount());

        // Editing rights alone delete nothing.
        String all = store().userNamed(shop.user).rights;
        // Under this rights string the confirmed delete leaves the reminder in place; logging in
        // again makes the new rights take effect.
        store().userNamed(shop.user).rights = "24:1110";
        logIn(shop);
        row(rows, 0).performLongClick();
        Host.settle();
        // Negative on the long-press dialog asks to delete, and positive confirms.
        press(DialogInterface.BUTTON_NEGATIVE);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(store().reminders.contains(reminder));
        // Full rights are restored and applied by logging in again, after which the same steps
        // delete the reminder.
        store().userNamed(shop.user).rights = all;
        logIn(shop);
        row(rows, 0).performLongClick();
        Host.settle();
        press(DialogInterface.BUTTON_NEGATIVE);
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(store().reminders.contains(reminder));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /**
     * The list totals each customer's vouchers over the opening balance, Anil at 6.298 fine and
     * 2,700 cash. Searching bhav in lower case leaves only Bhavna Gold, and the row's popup acts
     * on that filtered row rather than on the first row of the full list.
     */
    @Test
    public void accountListTotalsVouchersAndActsOnTheFilteredRow() throws Exception {
        Shop shop = books();
        Activity list = accounts(shop);
        RecyclerView rows = list.findViewById(R.id.rcvAccount);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Anil Jewellers", text(row(rows, 0), R.id.accountName));
        assertEquals("6.298", text(row(rows, 0), R.id.tvFine));
        assertEquals("2,700", text(row(rows, 0), R.id.tvRs));

        type(list, R.id.etSearchaccount, "bhav");
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, 0).findViewById(R.id.printButton).performClick();
        popup(list, R.id.ADNewReceipt);
        Intent receipt = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityVoucherAdd.class.getName(), receipt.getComponent().getClassName());
        PagingInfo info = (PagingInfo) receipt.getSerializableExtra("customerShareModel");
        // The new receipt gets Bhavna's id as its page number and 2, the receipt type, as its
        // first row.
        assertEquals(customer(shop, "Bhavna Gold").id, info.getPageNumber());
        assertEquals(2, info.getFirstRow());

        row(rows, 0).findViewById(R.id.printButton).performClick();
        popup(list, R.id.ADdeleteCarryForword);
        press(DialogInterface.BUTTON_POSITIVE);
        // Only Bhavna's carry forward is removed, Anil's two vouchers stay, and the list closes
        // afterwards.
        assertTrue(store().vouchersOf(customer(shop, "Bhavna Gold")).isEmpty());
        assertEquals(2, store().vouchersOf(customer(shop, "Anil Jewellers")).size());
        assertTrue(list.isFinishing());
    }

    static Activity accounts(Shop shop) throws Exception {
        // Logs the shop in and opens the account list from the main screen.
        return Host.start(new Intent(logIn(shop), ActivityAccountList.class));
    }

    /** The ledger of the account list's first row. */
    static Activity ledger(Activity list) throws Exception {
        // In the books data the first row is Anil's.
        row(list.findViewById(R.id.rcvAccount), 0).performClick();
        Activity ledger = Host.follow(list);
        assertEquals(ActivityAccountDetail.class, ledger.getClass());
        return ledger;
    }

    /**
     * The ledger has one entry per voucher, each with a table of its rows after the first child.
     * The receipt shows 5.000 fine and 2,000 cash, the ring shows its net 9.500 and fine 8.702,
     * and the closing figures match the account list. Showing verified entries only leaves the
     * receipt, whose total is 10 opening plus 5, giving 15.000; adding unverified entries brings
     * both back.
     */
    @Test
    public void ledgerGroupsEachVouchersRowsFiltersAndTotals() throws Exception {
        Activity ledger = ledger(accounts(books()));
        RecyclerView rows = ledger.findViewById(R.id.lvAccountDetails);
        assertEquals(2, rows.getAdapter().getItemCount());
        TableLayout receipt = row(rows, 0).findViewById(R.id.contact_detail_item_detail_table_layout);
        assertEquals(3, receipt.getChildCount());
        assertEquals("5.000", text(receipt.getChildAt(1), R.id.receiptDetailFine));
        assertEquals("2,000", text(receipt.getChildAt(2), R.id.receiptDetailAmount));
        View ring = ((TableLayout) row(rows, 1).findViewById(R.id.contact_detail_item_detail_table_layout)).getChildAt(1);
        assertEquals("Ring", text(ring, R.id.view_td_item_name));
        assertEquals("9.500", text(ring, R.id.view_td_item_netwt));
        assertEquals("8.702", text(ring, R.id.receiptDetailFine));
        // The opening 10 fine is shown as a credit.
        assertEquals("10.000 Credit", shown(ledger, R.id.tvAccountDetailOpeningFine));
        assertTrue(shown(ledger, R.id.tvADFine).startsWith("6.298"));
        assertTrue(shown(ledger, R.id.tvADCash).startsWith("2,700"));

        // Only the receipt is marked verified, found by its type, number and date.
        store().vouchers.stream().filter(v -> v.prType == 2 && v.recNo == 1 && v.date.equals("03/05/2026")).forEach(v -> v.verified = true);
        ((android.widget.CheckBox) ledger.findViewById(R.id.chbAccountDetailVerified)).setChecked(true);
        Host.settle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(shown(ledger, R.id.tvADFine).startsWith("15.000"));
        ((android.widget.CheckBox) ledger.findViewById(R.id.chbAccountDetailUnverified)).setChecked(true);
        Host.settle();
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /**
     * Each ledger row's menu opens the voucher's detail with its id and isOutward 1 for the
     * payment, deletes the voucher, or edits it. Deleting the payment brings both the ledger and
     * the account list back to 15.000 fine and 3,000 cash, that is 10 plus 5 and 1000 plus 2000.
     */
    @Test
    public void ledgerRowsOpenEditDetailAndDelete() throws Exception {
        Shop shop = books();
        Activity list = accounts(shop);
        Activity ledger = ledger(list);
        RecyclerView rows = ledger.findViewById(R.id.lvAccountDetails);
        // Anil's second voucher is the payment with the ring row.
        Store.Voucher payment = store().vouchersOf(customer(shop, "Anil Jewellers")).get(1);

        row(rows, 1).findViewById(R.id.ivAccountMore).performClick();
        popup(ledger, R.id.action_detail);
        Intent detail = shadowOf(ledger).getNextStartedActivity();
        assertEquals(ActivityVoucherDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(payment.id, detail.getIntExtra("receiptId", 0));
        assertEquals(1, detail.getIntExtra("isOutward", 0));

        row(rows, 1).findViewById(R.id.ivAccountMore).performClick();
        popup(ledger, R.id.action_delete);
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(store().vouchers.contains(payment));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(shown(ledger, R.id.tvADFine).startsWith("15.000"));
        assertTrue(shown(ledger, R.id.tvADCash).startsWith("3,000"));
        assertEquals("15.000", text(row(list.findViewById(R.id.rcvAccount), 0), R.id.tvFine));
        assertEquals("3,000", text(row(list.findViewById(R.id.rcvAccount), 0), R.id.tvRs));

        row(rows, 0).findViewById(R.id.ivAccountMore).performClick();
        popup(ledger, R.id.action_edit);
        Intent edit = shadowOf(ledger).getNextStartedActivity();
        assertEquals(ActivityVoucherAdd.class.getName(), edit.getComponent().getClassName());
        PagingInfo info = (PagingInfo) edit.getSerializableExtra("customerShareModel");
        assertEquals(store().vouchersOf(customer(shop, "Anil Jewellers")).get(0).id, info.getLastRow());
        // For the edit, lastRow carries the receipt's id and firstRow carries 2.
        assertEquals(2, info.getFirstRow());
    }

    /**
     * A 700 cash settle payment is added as a third entry. After the detail screen closes,
     * BaseActivity.getInstance must be the ledger again. Copy puts the ledger text on the
     * clipboard and shares the same text, and deleting the settle payment leaves two vouchers and
     * closes the ledger.
     */
    @Test
    public void ledgerMenuDeletesSettlePaymentAndCopiesTheLedger() throws Exception {
        Shop shop = books();
        Store.Customer anil = customer(shop, "Anil Jewellers");
        voucher(anil, 1, 3, "03/08/2026", row(1, 1, 0, 700)).kind = "settle payment";
        Activity ledger = ledger(accounts(shop));
        assertEquals(3, ((RecyclerView) ledger.findViewById(R.id.lvAccountDetails)).getAdapter().getItemCount());
        // Back from a row's detail, the ledger is the screen the app builds its dialogs on.
        row(ledger.findViewById(R.id.lvAccountDetails), 1).findViewById(R.id.ivAccountMore).performClick();
        popup(ledger, R.id.action_detail);
        Host.follow(ledger).finish();
        Host.settle();
        assertSame(ledger, app.activity.BaseActivity.getInstance());

        ledger.onOptionsItemSelected(shadowOf(ledger).getOptionsMenu().findItem(R.id.action_Copy));
        // Takes the first option of the dialog that the copy action shows.
        choose(0);
        String copied = ((ClipboardManager) ledger.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains("Anil Jewellers"));
        Intent share = shadowOf(ledger).getNextStartedActivity();
        // The shared text must equal the copied text exactly.
        assertEquals(copied, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        ledger.onOptionsItemSelected(shadowOf(ledger).getOptionsMenu().findItem(R.id.ADdeleteSettlePayment));
        Host.settle();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, store().vouchersOf(anil).size());
        assertTrue(ledger.isFinishing());
    }

    /**
     * The ledger is shared in the app when the customer has the app, by SMS to the customer's
     * mobile, and as a PDF through the app's file provider whose text holds the ledger's amounts.
     */
    @Test
    public void ledgerIsSharedInAppBySmsAndAsPdf() throws Exception {
        Shop shop = books();
        Store.Customer anil = customer(shop, "Anil Jewellers");
        usesTheApp(anil);
        Activity ledger = ledger(accounts(shop));

        ledger.onOptionsItemSelected(shadowOf(ledger).getOptionsMenu().findItem(R.id.action_share));
        Host.settle();
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        // The in-app choice is enabled because usesTheApp added a user with Anil's mobile.
        assertTrue(share.findViewById(R.id.rbShareAejewel).isEnabled());
        share.findViewById(R.id.btnShareData).performClick();
        choose(0);
        // In-app sharing leaves a notification for Anil whose text names him.
        assertTrue(store().notifications.stream().anyMatch(n -> n.custId == anil.id && n.text.contains("Anil Jewellers")));

        android.app.Dialog number = askNumber(ledger, R.id.rbShareSms);
        // The number dialog starts filled with the customer's mobile.
        assertEquals(anil.mobile, ((TextView) number.findViewById(R.id.actNumber)).getText().toString());
        number.findViewById(R.id.tvDateDialogOk).performClick();
        Intent sms = shadowOf(ledger).getNextStartedActivity();
        assertEquals(Uri.parse("smsto:" + anil.mobile), sms.getData());
        assertTrue(sms.getStringExtra("sms_body").contains("Anil Jewellers"));

        ledger.onOptionsItemSelected(shadowOf(ledger).getOptionsMenu().findItem(R.id.action_share));
        Host.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSharePdf).performClick();
        Intent pdf = shadowOf(ledger).getNextStartedActivity();
        Uri stream = pdf.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("selrovia.goldlite.aeditsoft.fileprovider", stream.getAuthority());
        // The PDF is looked up by the stream Uri's last segment under AEJewel/Report in the
        // external files directory.
        File written = new File(ledger.getExternalFilesDir(null), "AEJewel/Report/" + Uri.parse(stream.toString()).getLastPathSegment());
        // Its rows' amounts and closing figures are the ledger's: 6.298 fine and 2,700 cash.
        String text = ReportsTest.text(written);
        // The PDF text has the amounts without grouping, 2000 and 300, where the screen shows
        // 2,000.
        assertTrue(text.contains("2000") && text.contains("300"));
        assertTrue(text.contains("6.298") && text.contains("2700"));

        // With no app for SMS the user is told; with no WhatsApp, WhatsApp Business is offered.
        shadowOf(ledger.getApplication()).checkActivities(true);
        // With checkActivities(true), Robolectric fails any start that has no matching activity,
        // so the SMS intent finds none.
        askNumber(ledger, R.id.rbShareSms).findViewById(R.id.tvDateDialogOk).performClick();
        assertEquals(ledger.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
        // Set back to false before the WhatsApp case, so that start can succeed.
        shadowOf(ledger.getApplication()).checkActivities(false);
        askNumber(ledger, R.id.rbShareWhatsUp).findViewById(R.id.tvDateDialogOk).performClick();
        // The chooser's inner intent targets the com.whatsapp.w4b package.
        assertEquals("com.whatsapp.w4b", ((Intent) shadowOf(ledger).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
        // Turned with the number open, the ledger comes back without it.
        askNumber(ledger, R.id.rbShareSms);
        // No assertion follows: turning the screen must not fail while the number dialog is open.
        Host.turn();
    }

    /** Opens the ledger's share, picks a way and the first language, and gives the number dialog. */
    static android.app.Dialog askNumber(Activity ledger, int way) throws Exception {
        // Follows the same share steps as the test's first share, but picks the way first; the
        // dialog returned is the one shown after the language choice.
        ledger.onOptionsItemSelected(shadowOf(ledger).getOptionsMenu().findItem(R.id.action_share));
        Host.settle();
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(way).performClick();
        share.findViewById(R.id.btnShareData).performClick();
        choose(0);
        return ShadowDialog.getLatestDialog();
    }
}
