/*
 * Keeps the cash entries of the voucher screen in step with their on-screen rows, with all state
 * held on the ActivityVoucherAdd instance, which must exist before any method runs. saveCashEntry
 * validates the amount field, fills a ReceiptDetailListItem and either appends it to cashItems or
 * replaces the entry at cashEditIndex, then refreshList rebuilds every row from cashItems. Tapping
 * a row goes to listener.onCashItemClick, while the more icon opens a popup that leads to
 * loadEntryForEdit or confirmDelete; showEntryOptions offers the same two actions as a dialog. A
 * cashEditIndex of -1 means the next save appends, and refreshList restores that value after every
 * save or delete.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add.cash;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.VoucherAddListener;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import app.model.receipt.ReceiptDetailListItem;
import app.support.AppPreferences;
import app.support.AppUtils;

/**
 * Singleton that edits the cash entries of the voucher add screen, reading inputs and writing rows
 * through ActivityVoucherAdd.getInstance().
 */
public class CashEntryManager {
    /**
     * Created lazily by getInstance and then shared; the manager keeps no state of its own.
     */
    static CashEntryManager instance;

    public CashEntryManager() {
    }

    public static CashEntryManager getInstance() {
        if (instance == null) instance = new CashEntryManager();
        return instance;
    }

    /**
     * Rejects blank or non-numeric amount text with a toast, so saveCashEntry never parses an
     * empty field.
     */
    private boolean validateAmount() {
        if (ActivityVoucherAdd.getInstance().etCashAmount.getText().toString().trim().isEmpty()) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_amount));
            return false;
        }
        if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etCashAmount.getText().toString().trim())) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_amount));
            return false;
        }
        return true;
    }

    public void saveCashEntry(VoucherAddListener listener, ReceiptDetailListItem model, int cashEditIndex) {
        if (validateAmount()) {
            // Double.parseDouble ignores surrounding whitespace, so the untrimmed text parses the
            // same as the trimmed text that passed validation.
            model.setAmount(Double.parseDouble(ActivityVoucherAdd.getInstance().etCashAmount.getText().toString()));
            model.setRemarks(ActivityVoucherAdd.getInstance().etCashRemarks.getText().toString().trim());
            // Spinner position 0 maps to 2 and any other position maps to 1, and PrType and PayRec
            // get the same value; for example, position 1 gives PayRec 1, which refreshList draws
            // with a red side strip.
            model.setPrType(ActivityVoucherAdd.getInstance().spCashPRType.getSelectedItemPosition() == 0 ? 2 : 1);
            model.setPayRec(ActivityVoucherAdd.getInstance().spCashPRType.getSelectedItemPosition() == 0 ? 2 : 1);
            // Pay mode 0 with the cash label marks the entry as a cash payment in the row title.
            model.setPayMode(0);
            model.setPayModeLabel(AEJewelApp.getInstance().getString(R.string.cash));
            // -1 appends a new entry; any other value replaces the entry that loadEntryForEdit put
            // into the inputs.
            if (cashEditIndex != -1) {

                ActivityVoucherAdd.getInstance().cashItems.set(cashEditIndex, model);
            } else {
                ActivityVoucherAdd.getInstance().cashItems.add(model);
            }
            clearInputs();
            refreshList(listener);
        }
    }

    public void refreshList(VoucherAddListener listener) {
        // Clearing here means a delete also wipes any amount or remarks typed but not yet saved.
        clearInputs();
        try {
            // Old rows are dropped before the rebuild so each entry appears once; a failure is
            // only logged and the loop still adds rows.
            ActivityVoucherAdd.getInstance().llCashItems.removeAllViews();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        for (int i = 0; i < ActivityVoucherAdd.getInstance().cashItems.size(); i++) {
            // Each row's listeners capture the index it had at build time, which is why every
            // change to cashItems is followed by a full rebuild.
            int position = i;
            View parent = LayoutInflater.from(AEJewelApp.getInstance()).inflate(R.layout.view_row_cash_table_receipt, null);
            LinearLayout card_side_layout = parent.findViewById(R.id.card_side_color);
            TableLayout cashTableLayout = parent.findViewById(R.id.cash_table_layout);
            TextView tvCashType = parent.findViewById(R.id.receiptDetailName);
            TextView tvCashRemarks = parent.findViewById(R.id.receiptDetailRemarks);
            ImageView more_orna = parent.findViewById(R.id.ivMoreOrna);
            more_orna.setVisibility(View.VISIBLE);
            tvCashType.setText(ActivityVoucherAdd.getInstance().cashItems.get(i).getPayModeLabel());
            tvCashRemarks.setText(ActivityVoucherAdd.getInstance().cashItems.get(i).getRemarks());
            // Remarks are hidden when empty; entries saved through saveCashEntry always carry
            // non-null trimmed remarks.
            tvCashRemarks.setVisibility(ActivityVoucherAdd.getInstance().cashItems.get(i).getRemarks().isEmpty() ? View.GONE : View.VISIBLE);
            // The side strip shows only when payments and receipts are not combined: red for
            // PayRec 1, green for anything else.
            card_side_layout.setVisibility(!AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE);
            card_side_layout.setBackgroundColor(ActivityVoucherAdd.getInstance().cashItems.get(i).getPayRec() == 1 ?
                    androidx.core.content.ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) :
                    androidx.core.content.ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

            // A second layout carries the amount and is nested inside the row's table; its own
            // side strip is hidden so only the outer one shows.
            View cashParent = LayoutInflater.from(AEJewelApp.getInstance()).inflate(R.layout.view_row_cash_receipt, null);
            TextView tvTotalAmount = cashParent.findViewById(R.id.receiptDetailAmount);
            LinearLayout end_side_color = cashParent.findViewById(R.id.card_side_color);
            end_side_color.setVisibility(View.GONE);
            // A zero amount shows as blank text; any other amount is formatted by
            // AppUtils.formatWhole.
            tvTotalAmount.setText(ActivityVoucherAdd.getInstance().cashItems.get(i).getAmount() == 0 ? "" :
                    AppUtils.formatWhole(ActivityVoucherAdd.getInstance().cashItems.get(i).getAmount()));
            cashTableLayout.addView(cashParent);

            more_orna.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showItemMenu(listener, view, position);
                }
            });
            parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCashItemClick(position);
                }
            });
            ActivityVoucherAdd.getInstance().llCashItems.addView(parent);
        }
        // The counter shows the number of cash entries and is hidden when there are none.
        ActivityVoucherAdd.getInstance().tvCashCounter.setText(String.valueOf(ActivityVoucherAdd.getInstance().cashItems.size()));
        ActivityVoucherAdd.getInstance().tvCashCounter.setVisibility(ActivityVoucherAdd.getInstance().cashItems.size() == 0 ? View.GONE : View.VISIBLE);
        // Leaves edit mode after every rebuild, so a delete also cancels an edit in progress and
        // the next save appends.
        ActivityVoucherAdd.getInstance().cashEditIndex = -1;
        // Totals are recomputed after each save or delete, once the rows match cashItems.
        ActivityVoucherAdd.getInstance().updateTotals();
    }

    public void clearInputs() {
        ActivityVoucherAdd.getInstance().etCashAmount.setText("");
        ActivityVoucherAdd.getInstance().etCashRemarks.setText("");
    }

    /**
     * Asks before removing; Yes removes the entry by index and rebuilds the rows, No only closes
     * the dialog.
     */
    void confirmDelete(VoucherAddListener listener, int position) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityVoucherAdd.getInstance());
        alertDialog.setMessage(R.string.sure_delete);
        alertDialog.setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // Removal by index shifts later entries down one place; the rebuild that follows
                // gives each row its new index.
                ActivityVoucherAdd.getInstance().cashItems.remove(position);
                refreshList(listener);
            }
        });
        alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Puts an entry into the inputs and records its index, so the next saveCashEntry replaces that
     * entry instead of appending.
     */
    void loadEntryForEdit(int position) {
        ActivityVoucherAdd.getInstance().cashEditIndex = position;
        // The amount is cast to int, so 150.75 shows as 150, and saving without changing it stores
        // 150.0.
        ActivityVoucherAdd.getInstance().etCashAmount.setText(String.valueOf((int) ActivityVoucherAdd.getInstance().cashItems.get(position).getAmount()));
        ActivityVoucherAdd.getInstance().etCashRemarks.setText(ActivityVoucherAdd.getInstance().cashItems.get(position).getRemarks());
        // Maps PayRec back to the spinner: 1 selects position 1, and any other value selects
        // position 0, which saveCashEntry turns into 2.
        ActivityVoucherAdd.getInstance().spCashPRType.setSelection(ActivityVoucherAdd.getInstance().cashItems.get(position).getPayRec() == 1 ? 1 : 0);
    }

    /**
     * Wires the amount and remarks fields once; the listeners read the fields through the activity
     * instance each time they fire.
     */
    public void bindFocusListeners() {
        ActivityVoucherAdd.getInstance().etCashAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // On leaving the amount field, blank text is left as it is, non-numeric text
                    // raises a toast and stays unchanged, and numeric text is rewritten as a whole
                    // number.
                    if (!ActivityVoucherAdd.getInstance().etCashAmount.getText().toString().trim().isEmpty()) {
                        if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etCashAmount.getText().toString().trim())) {
                            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_amount));
                            return;
                        }
                        // Truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3.
                        ActivityVoucherAdd.getInstance().etCashAmount.setText(String.valueOf((int) Double.parseDouble(ActivityVoucherAdd.getInstance().etCashAmount.getText().toString().trim())));
                    }
                } else {

                    // Makes later taps into the field select the whole amount, so typing replaces
                    // it instead of adding to it.
                    ActivityVoucherAdd.getInstance().etCashAmount.setSelectAllOnFocus(true);
                }
            }
        });
        ActivityVoucherAdd.getInstance().etCashRemarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ActivityVoucherAdd.getInstance().etCashRemarks.setSelectAllOnFocus(true);
                }
            }
        });

    }

    /**
     * Yes loads the entry for editing, Delete opens the separate confirmDelete dialog, and Cancel
     * only closes.
     */
    public void showEntryOptions(VoucherAddListener listener, int position) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityVoucherAdd.getInstance());
        alertDialog.setIcon(R.drawable.ic_mode_edit_black_24dp);
        alertDialog.setTitle(R.string.edit);
        alertDialog.setMessage(R.string.sure_edit);
        alertDialog.setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loadEntryForEdit(position);
                dialog.dismiss();
            }
        });

        alertDialog.setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                confirmDelete(listener, position);
                dialog.dismiss();
            }
        });

        alertDialog.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * The popup is anchored to the tapped more icon; edit and delete follow the same paths as
     * showEntryOptions, and returning true consumes every menu click, including unknown items.
     */
    void showItemMenu(VoucherAddListener listener, View parent, int position) {

        PopupMenu popupMenu = new PopupMenu(ActivityVoucherAdd.getInstance(), parent);
        popupMenu.getMenuInflater()
                .inflate(R.menu.item_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_delete:
                        confirmDelete(listener, position);
                        break;
                    case R.id.action_edit:
                        loadEntryForEdit(position);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        popupMenu.show();
    }
}
