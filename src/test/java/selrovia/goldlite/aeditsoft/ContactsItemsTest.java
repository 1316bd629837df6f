/*
 * Robolectric tests for the customer and item screens, driven by typed text and taps. Each test
 * builds a Shop, puts customers, users, items or vouchers straight into store(), logs in, and
 * starts a list screen. It then checks the shown rows and the stored records. Dialogs are answered
 * through ShadowAlertDialog, and list rows are reached through row(), which lays the list out
 * first. The tests share static helpers for looking up customers by name and for opening the
 * contact list.
 */
package selrovia.goldlite.aeditsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import selrovia.goldlite.aeditsoft.activity.edit.account.ActivityAccountDetail;
import selrovia.goldlite.aeditsoft.activity.edit.contact.ActivityAddContact;
import selrovia.goldlite.aeditsoft.activity.edit.item.ActivityAddItem;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.activity.listing.contact.ActivityContactList;
import selrovia.goldlite.aeditsoft.activity.listing.item.ActivityItemList;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import standin.Host;
import standin.Store;

/** Customers, their salesmen, and items: add, edit, list, delete. */
public class ContactsItemsTest extends AppTest {

    /**
     * Returns the first store customer whose name matches exactly, or null when none does.
     */
    static Store.Customer customerNamed(String name) throws Exception {
        for (Store.Customer customer : store().customers) {
            if (customer.name.equals(name)) {
                return customer;
            }
        }
        return null;
    }

    /**
     * Logs in with the shop's own password and keep-login off, then starts the contact list from
     * the screen that login leaves in front.
     */
    static Activity contacts(Shop shop) throws Exception {
        return Host.start(new Intent(logIn(shop), ActivityContactList.class));
    }

    /** A phone contact, as the contact picker hands it back. */
    public static class PhoneContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection, selection and order, and returns a single row with a number
         * and a display name. Any contact query the app makes therefore gets this one contact.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DATA, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            cursor.addRow(new Object[]{"+91 98250-12345", "Meena Soni"});
            return cursor;
        }
        /**
         * Type lookups and writes return nothing; the tests only query this provider.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void customerIsAddedWithItsSalesman() throws Exception {
        Shop shop = new Shop();
        Store.User salesman = new Store.User();
        // The id is 900000 plus the last three digits of nanoTime, and nanoTime also makes the
        // user name unique across runs.
        salesman.id = 900000 + (int) (System.nanoTime() % 1000);
        salesman.compId = shop.companyId();
        salesman.userType = 4;
        salesman.fullName = "Kiran Salesman";
        salesman.userName = "kiran" + System.nanoTime();
        store().users.add(salesman);

        Activity list = contacts(shop);
        Activity add = click(list, R.id.add_new);
        assertEquals(ActivityAddContact.class, add.getClass());
        ListView salesmen = add.findViewById(R.id.lvSalesManList);
        // The salesman list holds just the one user added above.
        assertEquals(1, salesmen.getAdapter().getCount());

        // Saved before the invalid attempts, so the check after them shows that no failed save
        // added a record.
        int customers = store().customers.size();
        // With an empty form, the customer name is the first field to fail.
        click(add, R.id.save_new_info);
        assertEquals(add.getString(R.string.error_cust_name), ((TextInputLayout) add.findViewById(R.id.txtCustName)).getError().toString());
        type(add, R.id.etCustName, "Bhavin Traders");
        // A ten-digit number that starts with 0 is rejected; 9812345678 is accepted below.
        type(add, R.id.etMobileNo, "0987654321");
        click(add, R.id.save_new_info);
        assertEquals(add.getString(R.string.error_valid_mobile), ((TextInputLayout) add.findViewById(R.id.txtMobileNumber)).getError().toString());
        type(add, R.id.etMobileNo, "9812345678");
        // Credit days that are not a number block the save.
        type(add, R.id.etCreditDatys, "ten");
        click(add, R.id.save_new_info);
        assertEquals(add.getString(R.string.error_valid_credit_day), ((TextInputLayout) add.findViewById(R.id.txtCreditDays)).getError().toString());
        assertEquals(customers, store().customers.size());

        type(add, R.id.etCreditDatys, "30");
        type(add, R.id.etCity, "Rajkot");
        add.findViewById(R.id.rbAddNewSupplier).performClick();
        type(add, R.id.etOpeningFine, "10.5");
        ((Spinner) add.findViewById(R.id.spFineCredit)).setSelection(1);
        type(add, R.id.etOpeningCash, "500");
        // Builds the first salesman row from the adapter and ticks its checkbox. The save then
        // links both ways: the customer's salesManMapping holds the salesman id as text, and the
        // salesman's accCustIds gains the customer id.
        salesmen.getAdapter().getView(0, null, salesmen).findViewById(R.id.chbSalesManItem).performClick();
        click(add, R.id.save_new_info);
        assertTrue(add.isFinishing());

        Store.Customer saved = customerNamed("Bhavin Traders");
        assertEquals("9812345678", saved.mobile);
        // The supplier radio button chosen above leads to group 2.
        assertEquals(2, saved.groupId);
        assertEquals(-10.5, saved.openingFine, 0.0001);
        assertEquals(500, saved.openingCash, 0.0001);
        assertEquals(30, saved.creditDays);
        assertEquals(String.valueOf(salesman.id), saved.salesManMapping);
        assertTrue(salesman.accCustIds.contains(String.valueOf(saved.id)));
        RecyclerView rows = list.findViewById(R.id.rcvCustomer);
        assertEquals("Bhavin Traders", ((TextView) row(rows, 0).findViewById(R.id.customerName)).getText().toString());
        // The app's cached account list gets the new customer as well as the screen's list.
        assertEquals("Bhavin Traders", AEJewelApp.getInstance().getAccounts().get(0).getCustName());
        // The list opened empty; the rows added later still act.
        row(rows, 0).findViewById(R.id.customerItem).performClick();
        assertEquals(ActivityAccountDetail.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Debit chosen with the opening left empty.
        add = click(list, R.id.add_new);
        type(add, R.id.etCustName, "Chirag Metals");
        type(add, R.id.etMobileNo, "9812345679");
        ((Spinner) add.findViewById(R.id.spCashCredit)).setSelection(1);
        click(add, R.id.save_new_info);
        assertTrue(add.isFinishing());
        assertEquals(0, customerNamed("Chirag Metals").openingCash, 0);
        // The list shows both saved customers without being reopened.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void pickedPhoneContactFillsNameAndNumber() throws Exception {
        // Registers PhoneContacts under the contacts authority, so the Phone.CONTENT_URI returned
        // below resolves to its single row.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        Activity add = click(contacts(new Shop()), R.id.add_new);
        EditText name = add.findViewById(R.id.etCustName);
        // Gives the name field a width of 600, so a touch at x 590 lands at its far right end. The
        // app answers that touch by starting the contact picker.
        name.layout(0, 0, 600, 100);
        // A lone ACTION_UP with down time and event time 0 is enough to trigger the pick.
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 590, 50, 0));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI));
        assertEquals("Meena Soni", name.getText().toString());
        // "+91 98250-12345" becomes 9825012345: the country prefix, the space and the dash are all
        // dropped.
        assertEquals("9825012345", ((EditText) add.findViewById(R.id.etMobileNo)).getText().toString());
    }

    @Test
    public void customerIsEditedDeletedAndDeactivated() throws Exception {
        Shop shop = new Shop().withCustomerAndItem();
        Store.Customer kept = RemindersAccountsTest.customer(shop, "Anil Jewellers");
        kept.mobile = "9000011111";
        // A negative opening cash, so the check after the edit shows that the sign survives a
        // save.
        kept.openingCash = -1250.75;
        Store.Customer used = new Store.Customer();
        used.id = store().newIdForTests();
        used.compId = shop.companyId();
        used.name = "Used Customer";
        used.mobile = "9000022222";
        store().customers.add(used);
        // A voucher that points at this customer marks it as in use. Deleting it then only
        // deactivates it (it stays in the store with active false), while the unused customer is
        // removed outright.
        Store.Voucher voucher = new Store.Voucher();
        voucher.custId = used.id;
        store().vouchers.add(voucher);

        Activity list = contacts(shop);
        RecyclerView rows = list.findViewById(R.id.rcvCustomer);
        // In the options dialog from a long press, the positive button edits and the negative
        // button deletes.
        row(rows, 0).findViewById(R.id.customerItem).performLongClick();
        Host.settle();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        options.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity edit = Host.follow(list);
        assertEquals("Anil Jewellers", ((EditText) edit.findViewById(R.id.etCustName)).getText().toString());
        type(edit, R.id.etCity, "Jamnagar");
        click(edit, R.id.save_new_info);
        assertEquals("Jamnagar", kept.city);
        assertEquals(-1250.75, kept.openingCash, 0.0001);

        row(rows, 1).findViewById(R.id.customerItem).performLongClick();
        Host.settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.settle();
        assertFalse(store().customers.contains(used) && used.active);
        assertTrue(store().customers.contains(used));

        row(rows, 0).findViewById(R.id.customerItem).performLongClick();
        Host.settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.settle();
        assertFalse(store().customers.contains(kept));
    }

    @Test
    public void customerListPagesFiltersCallsAndOpensLedgerAndVoucher() throws Exception {
        Shop shop = new Shop();
        // Twelve customers, "Customer 01" to "Customer 12", with mobiles 9000000001 to 9000000012
        // built by the same two-digit format.
        for (int i = 1; i <= 12; i++) {
            Store.Customer customer = new Store.Customer();
            customer.id = store().newIdForTests();
            customer.compId = shop.companyId();
            customer.name = String.format("Customer %02d", i);
            customer.mobile = "90000000" + String.format("%02d", i);
            store().customers.add(customer);
        }
        Activity list = contacts(shop);
        RecyclerView rows = list.findViewById(R.id.rcvCustomer);
        // The first page shows 10 rows, and scrolling to the end loads the other 2.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(12, scrolledToTheEnd(rows));

        // The search matches on mobile number; 9000000011 belongs to Customer 11 alone.
        type(list, R.id.etSearchCustomer, "9000000011");
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Customer 11", ((TextView) row(rows, 0).findViewById(R.id.customerName)).getText().toString());

        row(rows, 0).findViewById(R.id.ivCallCustomer).performClick();
        assertEquals("tel:9000000011", shadowOf(list).getNextStartedActivity().getData().toString());
        row(rows, 0).findViewById(R.id.customerItem).performClick();
        Intent ledger = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityAccountDetail.class.getName(), ledger.getComponent().getClassName());

        // A search with no match shows 0 rows. Closing the search brings back all 12, both pages
        // included.
        type(list, R.id.etSearchCustomer, "zzz");
        assertEquals(0, rows.getAdapter().getItemCount());
        list.findViewById(R.id.ivCloserSearch).performClick();
        assertEquals(12, rows.getAdapter().getItemCount());
        ((ActivityContactList) list).onSwiped(rows.findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT, 0);
        Intent voucher = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityVoucherAdd.class.getName(), voucher.getComponent().getClassName());
        assertEquals(1, ((app.model.contact.PagingInfo) voucher.getSerializableExtra("customerShareModel")).getFirstRow());
    }

    @Test
    public void contactListPagesAgainAfterAnAddOrADelete() throws Exception {
        Shop shop = new Shop();
        Activity list = contacts(shop);
        // These 11 customers reach the store after the list has loaded, so the list sees them only
        // when the save of Customer 12 makes it load again: 10 rows on the first page, 12 in all.
        for (int i = 1; i <= 11; i++) {
            RemindersAccountsTest.customer(shop, String.format("Customer %02d", i));
        }
        Activity add = click(list, R.id.add_new);
        type(add, R.id.etCustName, "Customer 12");
        type(add, R.id.etMobileNo, "9812345670");
        click(add, R.id.save_new_info);
        RecyclerView rows = list.findViewById(R.id.rcvCustomer);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(12, scrolledToTheEnd(rows));

        // Deleting an unused customer reloads from the first page: 10 shown, 11 in all.
        row(rows, 0).findViewById(R.id.customerItem).performLongClick();
        Host.settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.settle();
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(11, scrolledToTheEnd(rows));

        ((EditText) list.findViewById(R.id.etSearchCustomer)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(11, scrolledToTheEnd(rows));
    }

    @Test
    public void clearedItemSearchShowsEachItemOnce() throws Exception {
        // One item from withCustomerAndItem plus Bangle and Chain makes 3. After a search is
        // cleared, scrolling to the end must still give 3, not repeats.
        Shop shop = new Shop().withCustomerAndItem();
        for (String name : new String[]{"Bangle", "Chain"}) {
            Store.Item item = new Store.Item();
            item.id = store().newIdForTests();
            item.compId = shop.companyId();
            item.name = name;
            store().items.add(item);
        }
        Activity list = Host.start(new Intent(logIn(shop), ActivityItemList.class));
        RecyclerView rows = list.findViewById(R.id.rcvItem);
        assertEquals(3, rows.getAdapter().getItemCount());
        type(list, R.id.etSearchItem, "ban");
        assertEquals("Bangle", text(row(rows, 0), R.id.itemName));
        list.findViewById(R.id.ivCloserSearch).performClick();
        assertEquals(3, scrolledToTheEnd(rows));
    }

    @Test
    public void itemIsAddedViewedEditedAndDeleted() throws Exception {
        Shop shop = new Shop();
        Activity list = Host.start(new Intent(logIn(shop), ActivityItemList.class));
        Activity add = click(list, R.id.add_new);
        assertEquals(ActivityAddItem.class, add.getClass());
        click(add, R.id.save_new_info);
        // An empty item name is the first error.
        assertEquals(add.getString(R.string.error_enter_item), ((TextInputLayout) add.findViewById(R.id.txtItemName)).getError().toString());
        type(add, R.id.etItemName, "Chain");
        type(add, R.id.etSaleTouch, "120");
        click(add, R.id.save_new_info);
        // A sale touch of 120 is rejected as greater than 100.
        assertEquals(add.getString(R.string.error_touch_greater_100), ((TextInputLayout) add.findViewById(R.id.txtSaleTouch)).getError().toString());
        type(add, R.id.etSaleTouch, "92");
        type(add, R.id.etOpeningGross, "10");
        type(add, R.id.etPurchaseTouch, "91.6");
        // The opening fine is filled in from gross and purchase touch: 10 × 91.6 / 100 = 9.16.
        assertEquals(9.16, Double.parseDouble(((EditText) add.findViewById(R.id.etOpeningFine)).getText().toString()), 0.0001);
        type(add, R.id.etPc, "3");
        click(add, R.id.save_new_info);
        // The shop started with no items, so the first of its items is the one just saved.
        Store.Item chain = store().itemsOf(shop.companyId()).get(0);
        assertEquals("Chain", chain.name);
        assertEquals(92, chain.saleTouch, 0.0001);
        assertEquals(91.6, chain.purchaseTouch, 0.0001);
        assertEquals(3, chain.pcs);

        RecyclerView rows = list.findViewById(R.id.rcvItem);
        // Tapping a row opens the item with its fields disabled; the edit menu action enables
        // them.
        row(rows, 0).performClick();
        Activity view = Host.follow(list);
        assertFalse(view.findViewById(R.id.etItemName).isEnabled());
        MenuItem edit = shadowOf(view).getOptionsMenu().findItem(R.id.action_edit);
        view.onOptionsItemSelected(edit);
        assertTrue(view.findViewById(R.id.etItemName).isEnabled());
        type(view, R.id.etItemName, "Gold Chain");
        click(view, R.id.save_new_info);
        assertEquals("Gold Chain", chain.name);

        // "gold" matches "Gold Chain" despite the case difference.
        type(list, R.id.etSearchItem, "gold");
        assertEquals(1, rows.getAdapter().getItemCount());

        // A voucher row that uses the item makes the delete ask a second question. Confirming it
        // deactivates the item instead of removing it.
        Store.Voucher voucher = new Store.Voucher();
        Store.Row used = new Store.Row();
        used.itemId = chain.id;
        voucher.rows.add(used);
        store().vouchers.add(voucher);
        row(rows, 0).performLongClick();
        Host.settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.settle();
        lastAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
        assertFalse(chain.active);
        // Removing the voucher and reactivating the item lets the next delete remove it.
        store().vouchers.remove(voucher);
        chain.active = true;
        // Opens the item screen directly with the row's model and itemEditOption -2. Delete from
        // its menu, once confirmed, removes the item and finishes the screen.
        view = Host.start(new Intent(list, ActivityAddItem.class).putExtra("itemShareModel", ((selrovia.goldlite.aeditsoft.adaper.list.ItemListAdapter) rows.getAdapter()).getItems().get(0)).putExtra("itemEditOption", -2));
        view.onOptionsItemSelected(shadowOf(view).getOptionsMenu().findItem(R.id.action_delete));
        lastAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
        assertFalse(store().items.contains(chain));
        assertTrue(view.isFinishing());
        type(list, R.id.etSearchItem, "silver");
        assertEquals(0, rows.getAdapter().getItemCount());

        // Opened offline, the list has nothing yet when a saved item asks it to reload.
        online(false);
        Activity offline = Host.start(new Intent(list, ActivityItemList.class));
        online(true);
        add = click(offline, R.id.add_new);
        type(add, R.id.etItemName, "Bangle");
        click(add, R.id.save_new_info);
        // Chain was deleted above, so the reloaded list holds only Bangle.
        assertEquals(1, ((RecyclerView) offline.findViewById(R.id.rcvItem)).getAdapter().getItemCount());
    }
}
