/*
 * Wires the voucher-add screen's autocomplete fields, toolbar colours and pay/rec rows, and fills
 * an ornament line's touch, wastage and piece count from the item the user picks. Items are looked
 * up by exact name in the app-wide entries list. Which touch and wastage get shown depends on the
 * combine-payment-receipt preference: when it is on, the ornament pay/rec spinner chooses purchase
 * or sale values; when it is off, the customer model's first row chooses them. Each dropdown's
 * add-new row checks a permission, then opens the contact or item editor or shows the rights
 * dialog.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add.support;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.contact.ActivityAddContact;
import selrovia.goldlite.aeditsoft.activity.edit.item.ActivityAddItem;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.adaper.autocomplete.ItemAdapter;
import selrovia.goldlite.aeditsoft.adaper.autocomplete.ServiceAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.support.AppPreferences;
import app.support.AppUtils;
import app.model.contact.PagingInfo;
import app.model.general.ItemListItem;
import app.permission.PermissionChecker;

import java.util.ArrayList;

/**
 * Stateless helper that wires fields on the voucher-add screen. Every method reads and writes
 * through ActivityVoucherAdd.getInstance(), so it must only run while that instance exists and
 * its views are bound.
 */
public class VoucherAddHelper {
    /**
     * Single shared helper, created lazily by getInstance on first call and reused after that.
     */
    static VoucherAddHelper instance;

    public static VoucherAddHelper getInstance() {
        if (instance == null)
            instance = new VoucherAddHelper();
        return instance;
    }

    /**
     * Returns the first entry whose item name equals the text exactly, case included. Empty text
     * returns null, and so does text that matches nothing. When names repeat, the earliest entry
     * in the list wins. The scan is linear over the whole entries list.
     */
    private ItemListItem findItemByName(String toString) {
        ArrayList<ItemListItem> entries = AEJewelApp.getInstance().getEntries();
        ItemListItem curItem = null;
        if (toString.length() != 0) {
            for (int i = 0; i < entries.size(); i++) {
                if (toString.equals(entries.get(i).getItemName())) {
                    curItem = entries.get(i);
                    break;
                }
            }
        }
        return curItem;
    }

    // A touch that is zero falls back to 100
    String formatRate(ItemListItem item) {
        // With combined payment/receipt on, spinner position 0 uses the purchase touch and any
        // other position the sale touch. With it off, a customer first row of 1 uses the sale
        // touch and any other value the purchase touch. The zero test casts to int first, so a
        // touch of 0.5 truncates to 0 and is shown as 100, while 91.6 stays 91.6.
        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {
            return AppUtils.formatTwoDecimals(
                    ActivityVoucherAdd.getInstance().spOrnaPRType.getSelectedItemPosition() == 0 ?
                            (int) item.getPurchaseTouch() == 0 ? 100.00 : item.getPurchaseTouch() :
                            (int) item.getSaleTouch() == 0 ? 100.00 : item.getSaleTouch());
        } else {
            return AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().customerModel.getFirstRow() == 1 ?
                    (int) item.getSaleTouch() == 0 ? 100.00 : item.getSaleTouch() :
                    (int) item.getPurchaseTouch() == 0 ? 100.00 : item.getPurchaseTouch());
        }
    }

    /**
     * Uses the same branch rules as formatRate, with getWastage on the non-purchase side, but
     * there is no fallback, so a stored wastage of 0 is written as zero.
     */
    String formatWastage(ItemListItem item) {
        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {
            return AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().spOrnaPRType.getSelectedItemPosition() == 0 ?
                    item.getPurchaseWastage() :
                    item.getWastage());
        } else {
            return AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().customerModel.getFirstRow() == 1 ?
                    item.getWastage() :
                    item.getPurchaseWastage());
        }
    }

    /**
     * purchaseSale 1 gives the outward title on red and 2 gives the inward title on green. Any
     * other value gives the generic voucher title on the heading colour. The team layout and the
     * action bar always receive the same colour.
     */
    public void setupToolbar(final AppCompatActivity activity, Toolbar bar, LinearLayout team, int purchaseSale) {
        // This must run before the getSupportActionBar calls below, because they act on the bar
        // installed here.
        activity.setSupportActionBar(bar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setTitle(purchaseSale == 1 ? activity.getString(R.string.outward) : purchaseSale == 2 ? activity.getString(R.string.inward) : activity.getString(R.string.voucher));
        team.setBackgroundColor(
                purchaseSale == 1 ? ContextCompat.getColor(activity, R.color.red)
                        : purchaseSale == 2 ? ContextCompat.getColor(activity, R.color.green)
                        : ContextCompat.getColor(activity, R.color.edittextheadingcolor)
        );
        activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                purchaseSale == 1 ? ContextCompat.getColor(activity, R.color.red)
                        : purchaseSale == 2 ? ContextCompat.getColor(activity, R.color.green)
                        : ContextCompat.getColor(activity, R.color.edittextheadingcolor)
        ));
    }

    /**
     * The dropdown lists the app's accounts plus an add-new-contact row. Tapping that row opens
     * the contact editor only when permission check 12 passes.
     */
    public void setupReceiptCustomer() {
        ActivityVoucherAdd.getInstance().actAddReceiptCustomer.setAdapter(
                new ItemAdapter(
                        ActivityVoucherAdd.getInstance(),
                        AEJewelApp.getInstance().getAccounts(),
                        true,
                        AEJewelApp.getInstance().getString(R.string.add_new_contact),
                        new ItemAdapter.OnAddClickListener() {
                            @Override
                            public void onAddClick() {
                                if (new PermissionChecker().canAdd(12)) {
                                    // Builds a PagingInfo with first row 1, page number -1 and the
                                    // add-contact label as sort key, and passes it to the contact
                                    // editor under the customerShareModel key.
                                    PagingInfo contactShareModel = new PagingInfo();
                                    contactShareModel.setFirstRow(1);
                                    contactShareModel.setPageNumber(-1);
                                    contactShareModel.setSortKey(AEJewelApp.getInstance().getResources().getString(R.string.add_contact));
                                    ActivityVoucherAdd.getInstance().startActivity(
                                            new Intent(ActivityVoucherAdd.getInstance(), ActivityAddContact.class).putExtra("customerShareModel", contactShareModel));
                                } else {
                                    ActivityVoucherAdd.getInstance().showRightsDialog();
                                }

                            }
                        }
                )
        );
        // Shows the full suggestion list on any touch, even when the text is empty. Returning
        // false leaves the touch unconsumed, so the field's normal touch handling still runs.
        ActivityVoucherAdd.getInstance().actAddReceiptCustomer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ActivityVoucherAdd.getInstance().actAddReceiptCustomer.showDropDown();
                return false;
            }
        });
    }

    /**
     * Gives the haval customer field the same setup as setupReceiptCustomer: the accounts list,
     * permission check 12 and the same contact-editor extras.
     */
    public void setupHavalCustomers() {
        ActivityVoucherAdd.getInstance().actHavalCustomers.setAdapter(
                new ItemAdapter(
                        ActivityVoucherAdd.getInstance(),
                        AEJewelApp.getInstance().getAccounts(),
                        true,
                        AEJewelApp.getInstance().getString(R.string.add_new_contact),
                        new ItemAdapter.OnAddClickListener() {
                            @Override
                            public void onAddClick() {
                                if (new PermissionChecker().canAdd(12)) {
                                    PagingInfo contactShareModel = new PagingInfo();
                                    contactShareModel.setFirstRow(1);
                                    contactShareModel.setPageNumber(-1);
                                    contactShareModel.setSortKey(AEJewelApp.getInstance().getResources().getString(R.string.add_contact));
                                    ActivityVoucherAdd.getInstance().startActivity(
                                            new Intent(ActivityVoucherAdd.getInstance(), ActivityAddContact.class).putExtra("customerShareModel", contactShareModel));
                                } else {
                                    ActivityVoucherAdd.getInstance().showRightsDialog();
                                }
                            }
                        }
                )
        );
        ActivityVoucherAdd.getInstance().actHavalCustomers.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ActivityVoucherAdd.getInstance().actHavalCustomers.showDropDown();
                return false;
            }
        });
    }

    /**
     * The item dropdown lists the app's entries plus an add-new-item row guarded by permission
     * check 13. Two listeners then fill touch, wastage and pieces, one when an item is chosen and
     * one when the pay/rec type changes.
     */
    public void setupOrnaItems() {
        ActivityVoucherAdd.getInstance().actOrnaItems.setAdapter(
                new ServiceAdapter(
                        ActivityVoucherAdd.getInstance(),
                        AEJewelApp.getInstance().getEntries(),
                        true,
                        AEJewelApp.getInstance().getString(R.string.add_new_item),
                        new ServiceAdapter.OnServiceAddClickListener() {
                            @Override
                            public void onAddClick() {
                                if (new PermissionChecker().canAdd(13)) {
                                    app.model.item.ItemListItem itemShareModel = new app.model.item.ItemListItem();
                                    // Sends item ID -1 to the item editor under the itemShareModel
                                    // key.
                                    itemShareModel.setItemID(-1);
                                    ActivityVoucherAdd.getInstance().startActivity(
                                            new Intent(ActivityVoucherAdd.getInstance(), ActivityAddItem.class).putExtra("itemShareModel", itemShareModel));
                                } else {
                                    ActivityVoucherAdd.getInstance().showRightsDialog();
                                }
                            }
                        }

                )
        );
        ActivityVoucherAdd.getInstance().actOrnaItems.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ActivityVoucherAdd.getInstance().actOrnaItems.showDropDown();
                return false;
            }
        });
        // When the pay/rec type changes, the item already typed in the field is looked up again so
        // its touch and wastage follow the new side. If the text matches no item, nothing is
        // changed.
        ActivityVoucherAdd.getInstance().spOrnaPRType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ItemListItem item = findItemByName(ActivityVoucherAdd.getInstance().actOrnaItems.getText().toString());
                if (item != null) {
                    // Unlike formatRate, this path writes the touch as stored, so a zero touch
                    // shows as zero rather than 100.
                    ActivityVoucherAdd.getInstance().etOrnaTouch.setText(
                            AppPreferences.getInstance().isCombinePaymentReceipt() ?
                                    AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().spOrnaPRType.getSelectedItemPosition() == 0 ?
                                            item.getPurchaseTouch() :
                                            item.getSaleTouch()) :
                                    AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().customerModel.getFirstRow() == 1 ?
                                            item.getSaleTouch() :
                                            item.getPurchaseTouch())
                    );
                    ActivityVoucherAdd.getInstance().etOrnaWastage.setText(
                            AppPreferences.getInstance().isCombinePaymentReceipt() ?
                                    AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().spOrnaPRType.getSelectedItemPosition() == 0 ?
                                            item.getPurchaseWastage() :
                                            item.getWastage()) :
                                    AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().customerModel.getFirstRow() == 1 ?
                                            item.getWastage() :
                                            item.getPurchaseWastage())
                    );
                    // The piece count comes straight from the item and does not depend on the
                    // pay/rec side.
                    ActivityVoucherAdd.getInstance().etOrnaPcs.setText(String.valueOf(item.getPcs()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ActivityVoucherAdd.getInstance().actOrnaItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Matches the clicked suggestion's text back to an entry by name, then lets
                // formatRate and formatWastage apply the side rules and the zero-touch fallback.
                ItemListItem item = findItemByName(parent.getAdapter().getItem(position).toString());
                ActivityVoucherAdd.getInstance().etOrnaTouch.setText(formatRate(item));
                ActivityVoucherAdd.getInstance().etOrnaWastage.setText(formatWastage(item));
                ActivityVoucherAdd.getInstance().etOrnaPcs.setText(String.valueOf(item.getPcs()));
            }
        });
    }

    /**
     * All five pay/rec rows follow the combine-payment-receipt preference together. GONE, unlike
     * INVISIBLE, removes them from the layout so they take no space.
     */
    public void updatePayrecVisibility() {
        ActivityVoucherAdd.getInstance().llCashPayrec.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE);
        ActivityVoucherAdd.getInstance().llFinePayrec.setVisibility(
                AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE
        );
        ActivityVoucherAdd.getInstance().llOrnaPayrec.setVisibility(
                AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE
        );
        ActivityVoucherAdd.getInstance().llRCFPayrec.setVisibility(
                AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE
        );
        ActivityVoucherAdd.getInstance().llRCRPayrec.setVisibility(
                AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE
        );
    }
}
