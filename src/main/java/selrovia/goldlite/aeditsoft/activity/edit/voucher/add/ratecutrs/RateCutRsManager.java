/*
 * Manages the rate-cut rupee entries on the voucher screen, using the fields, list and row
 * container held by the ActivityVoucherAdd singleton as shared state. saveItem validates the
 * inputs, derives the fine from amount and rate, and writes the values into a
 * ReceiptDetailListItem. It then either replaces the row at the edit index or appends a new one.
 * refreshList rebuilds every row view from rateCutRsItems, and its edit and delete actions feed
 * back into loadItemForEdit or a removal followed by another refreshList. Each change ends with
 * the inputs cleared, the edit index reset to -1 and the activity's totals recomputed.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ratecutrs;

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
import androidx.core.content.ContextCompat;

import app.model.receipt.ReceiptDetailListItem;
import app.support.AppPreferences;
import app.support.AppUtils;

/**
 * Lazily created singleton; it keeps no data of its own and reads and writes everything through
 * ActivityVoucherAdd.getInstance().
 */
public class RateCutRsManager {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    static RateCutRsManager instance;

    /**
     * Fine is amount divided by rate, times ten, passed through formatThreeDecimals; for example,
     * amount 5000 and rate 50000 give 5000 / 50000 * 10 = 1.0. Both fields are parsed without
     * checks, so non-numeric or empty text throws NumberFormatException, which callers must
     * handle.
     */
    private String computeFine() {
        return AppUtils.formatThreeDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etRCRAmount.getText().toString()) / Double.parseDouble(ActivityVoucherAdd.getInstance().etRCRRate.getText().toString()) * 10);
    }

    public static RateCutRsManager getInstance() {
        if (instance == null) instance = new RateCutRsManager();
        return instance;
    }

    /**
     * Returns false and shows a toast at the first failing check, amount before rate. As side
     * effects, it truncates the amount field and fills the fine field before returning true.
     */
    private boolean validateInputs() {
        if (ActivityVoucherAdd.getInstance().etRCRAmount.getText().toString().trim().isEmpty()) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_amount));
            return false;
        }
        if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etRCRAmount.getText().toString().trim())) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_amount));
            return false;
        }
        // Drops the decimal part of the amount by casting to int, so "1234.7" becomes "1234";
        // later steps parse this truncated text.
        ActivityVoucherAdd.getInstance().etRCRAmount.setText(String.valueOf((int) Double.parseDouble(ActivityVoucherAdd.getInstance().etRCRAmount.getText().toString().trim())));
        if (ActivityVoucherAdd.getInstance().etRCRRate.getText().toString().trim().isEmpty()) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_rate));
            return false;
        }
        // The rate must pass isInteger, whereas the amount only had to pass isNumeric.
        if (!AppUtils.isInteger(ActivityVoucherAdd.getInstance().etRCRRate.getText().toString().trim())) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_rate));
            return false;
        }
        // The fine is recomputed from the truncated amount so that the saved fine matches the
        // saved amount. If parsing throws, the trace is printed, the old fine text stays and
        // validation still returns true.
        try {
            ActivityVoucherAdd.getInstance().etRCRFine.setText(computeFine());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;

    }

    /**
     * Copies the validated inputs into item, then stores it at editIndex, or appends it when
     * editIndex is -1. If validation fails, nothing is stored or cleared.
     */
    public void saveItem(VoucherAddListener listener, ReceiptDetailListItem item, int editIndex) {
        if (validateInputs()) {
            // Reads the fine text that validateInputs has just written, not anything the user
            // typed after it.
            item.setFine(Double.parseDouble(ActivityVoucherAdd.getInstance().etRCRFine.getText().toString()));
            item.setRate(Double.parseDouble(ActivityVoucherAdd.getInstance().etRCRRate.getText().toString()));
            // The amount is stored negated: 5000 typed is saved as -5000. loadItemForEdit reverses
            // this.
            item.setAmount(Double.parseDouble(ActivityVoucherAdd.getInstance().etRCRAmount.getText().toString()) * -1);
            item.setRemarks(ActivityVoucherAdd.getInstance().etRCRRemarks.getText().toString().trim());
            // Spinner position 0 yields prType 2 and payRec 2. Any other position yields prType 1
            // and payRec 1.
            item.setPrType(ActivityVoucherAdd.getInstance().spRCRPRType.getSelectedItemPosition() == 0 ? 2 : 1);
            item.setPayRec(ActivityVoucherAdd.getInstance().spRCRPRType.getSelectedItemPosition() != 0 ? 1 : 2);
            // Every entry made here gets pay mode 6 and the rate_cut_rs label, whatever was on the
            // item before.
            item.setPayMode(6);
            item.setPayModeLabel(AEJewelApp.getInstance().getString(R.string.rate_cut_rs));

            // The index -1 means a new entry; any other value must be a valid position in
            // rateCutRsItems, or set throws.
            if (editIndex != -1)
                ActivityVoucherAdd.getInstance().rateCutRsItems.set(editIndex, item);
            else
                ActivityVoucherAdd.getInstance().rateCutRsItems.add(item);
            // refreshList clears the inputs again and also resets rateCutRsEditIndex, so a saved
            // edit does not stay pending.
            clearInputs();
            refreshList(listener);
        }
    }

    /**
     * Discards all row views and inflates a title row plus one detail row for each item, in list
     * order. Each row's click handlers capture that row's position.
     */
    public void refreshList(VoucherAddListener listener) {
        clearInputs();
        try {
            // Failures while clearing the container are printed and skipped, and the rows are
            // still added.
            ActivityVoucherAdd.getInstance().llRateCutRsItems.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < ActivityVoucherAdd.getInstance().rateCutRsItems.size(); i++) {

            // Inflated with a null parent and attached later by addView on llRateCutRsItems.
            View voucherListItemTitle = LayoutInflater.from(AEJewelApp.getInstance()).inflate(R.layout.view_row_ratecutrs_table_receipt, null);
            LinearLayout cardSideColor = voucherListItemTitle.findViewById(R.id.card_side_color);
            TableLayout voucherTable = voucherListItemTitle.findViewById(R.id.rcr_table_layout);
            final TextView tvName = voucherListItemTitle.findViewById(R.id.receiptDetailName);
            final TextView tvRemarks = voucherListItemTitle.findViewById(R.id.receiptDetailRemarks);
            final ImageView ivItemMenu = voucherListItemTitle.findViewById(R.id.ivMoreOrna);
            ivItemMenu.setVisibility(View.VISIBLE);
            tvName.setText(ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getPayModeLabel());

            tvRemarks.setText(ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getRemarks());
            // The remarks line is collapsed when the remarks are empty; a null remark would throw
            // here.
            tvRemarks.setVisibility(ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getRemarks().isEmpty() ? View.GONE : View.VISIBLE);
            cardSideColor.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.GONE : View.VISIBLE);
            // The side strip is red when payRec is 1 and green otherwise. It is hidden entirely
            // when the combine-payment-receipt preference is on.
            cardSideColor.setBackgroundColor(ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getPayRec() == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

            View voucherDetailItem = LayoutInflater.from(AEJewelApp.getInstance()).inflate(R.layout.view_row_ratecutrs_receipt, null);
            TextView tvAmount = voucherDetailItem.findViewById(R.id.receiptDetailAmount);
            TextView tvFine = voucherDetailItem.findViewById(R.id.receiptDetailRate);
            TextView tvWeight = voucherDetailItem.findViewById(R.id.receiptDetailFine);
            LinearLayout cardColor = voucherDetailItem.findViewById(R.id.card_side_color);
            cardColor.setVisibility(View.GONE);
            // Zero values show as blank. The amount is shown from the stored value, which saveItem
            // made negative.
            tvAmount.setText(ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getAmount() == 0 ? "" : AppUtils.formatWhole(ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getAmount()));
            tvFine.setText(ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getRate() == 0 ? "" : AppUtils.formatWhole(ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getRate()));
            tvWeight.setText(ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getFine() == 0 ? "" : AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getFine()));


            voucherTable.addView(voucherDetailItem);
            // The captured index stays correct only because every add, edit or delete rebuilds all
            // rows with fresh positions.
            final int receiptItemPosition = i;
            ivItemMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showItemMenu(listener, v, receiptItemPosition);
                }
            });

            voucherListItemTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row body leaves the edit to the listener. The menu icon goes
                    // through showItemMenu instead.
                    listener.onItemEdit(receiptItemPosition);
                }
            });

            ActivityVoucherAdd.getInstance().llRateCutRsItems.addView(voucherListItemTitle);

        }

        // The counter shows the item count and is hidden when the list is empty.
        ActivityVoucherAdd.getInstance().tvRatecutRsCounter.setText(String.valueOf(ActivityVoucherAdd.getInstance().rateCutRsItems.size()));
        ActivityVoucherAdd.getInstance().tvRatecutRsCounter.setVisibility((ActivityVoucherAdd.getInstance().rateCutRsItems.size() == 0) ? View.GONE : View.VISIBLE);

        // Ends any pending edit before totals are recomputed over the current list.
        ActivityVoucherAdd.getInstance().rateCutRsEditIndex = -1;
        ActivityVoucherAdd.getInstance().updateTotals();
    }

    /**
     * Empties the four text inputs; the pay/receive spinner keeps its selection.
     */
    public void clearInputs() {
        ActivityVoucherAdd.getInstance().etRCRFine.setText("");
        ActivityVoucherAdd.getInstance().etRCRRate.setText("");
        ActivityVoucherAdd.getInstance().etRCRAmount.setText("");
        ActivityVoucherAdd.getInstance().etRCRRemarks.setText("");

    }

    /**
     * Asks for confirmation; only "yes" removes the item at pos and rebuilds the rows.
     */
    void confirmDelete(final VoucherAddListener listener, final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityVoucherAdd.getInstance());
        builder.setMessage(R.string.sure_delete);
        builder.setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // After removal, the following items shift down one place, and refreshList
                // re-captures their new positions.
                ActivityVoucherAdd.getInstance().rateCutRsItems.remove(pos);
                refreshList(listener);
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Fills the inputs from the row and records its index in rateCutRsEditIndex; the list itself
     * is left untouched here. The amount shows as entered: saveItem negates it again.
     */
    void loadItemForEdit(int pos) {
        ActivityVoucherAdd.getInstance().rateCutRsEditIndex = pos;
        ActivityVoucherAdd.getInstance().etRCRFine.setText(AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().rateCutRsItems.get(pos).getFine()));
        // The cast applies before the negation: a stored -5000.0 becomes -5000 and then 5000. Any
        // fractional part is dropped.
        ActivityVoucherAdd.getInstance().etRCRAmount.setText(String.valueOf((int) ActivityVoucherAdd.getInstance().rateCutRsItems.get(pos).getAmount() * -1));
        ActivityVoucherAdd.getInstance().etRCRRate.setText(String.valueOf((int) ActivityVoucherAdd.getInstance().rateCutRsItems.get(pos).getRate()));
        ActivityVoucherAdd.getInstance().etRCRRemarks.setText(ActivityVoucherAdd.getInstance().rateCutRsItems.get(pos).getRemarks());
        // Reverses saveItem's mapping: payRec 1 selects position 1, and anything else selects
        // position 0.
        ActivityVoucherAdd.getInstance().spRCRPRType.setSelection(ActivityVoucherAdd.getInstance().rateCutRsItems.get(pos).getPayRec() == 1 ? 1 : 0);

    }

    /**
     * Three-way dialog: yes loads the item for editing, delete opens the delete confirmation and
     * cancel just closes.
     */
    public void showEditOptions(final VoucherAddListener listener, final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityVoucherAdd.getInstance());
        builder.setIcon(R.drawable.ic_mode_edit_black_24dp);
        builder.setTitle(R.string.edit);
        builder.setMessage(R.string.sure_edit);
        builder.setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // edit
                loadItemForEdit(pos);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                confirmDelete(listener, pos);
                dialog.dismiss();
            }
        });
        builder.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    /**
     * Popup menu anchored on the tapped icon, whose delete and edit entries reuse confirmDelete
     * and loadItemForEdit.
     */
    void showItemMenu(final VoucherAddListener listener, View v, final int receiptItemPosition) {
        PopupMenu popup = new PopupMenu(ActivityVoucherAdd.getInstance(), v);
        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.item_menu, popup.getMenu());

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_delete:
                        confirmDelete(listener, receiptItemPosition);
                        break;
                    case R.id.action_edit:
                        loadItemForEdit(receiptItemPosition);
                        break;
                }

                // Reports every click as handled, including ids matched by neither case.
                return true;
            }
        });

        popup.show();
    }
}
