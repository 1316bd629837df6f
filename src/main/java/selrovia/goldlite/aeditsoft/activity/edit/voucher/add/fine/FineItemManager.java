/*
 * Manages the fine rows the voucher form collects. validateInputs checks and normalises the fine
 * entry fields. saveFine copies them into a ReceiptDetailListItem and either appends it or
 * replaces the row at a given index. refreshList rebuilds the on-screen rows from
 * ActivityVoucherAdd.getInstance().fineItems. The list, the input views, fineEditIndex and the
 * totals all live on that activity, which this class changes directly. Editing goes through
 * loadFineForEdit, which copies a row back into the fields and records its index in fineEditIndex;
 * each refreshList clears the fields and resets that index to -1. Deletion is confirmed in a
 * dialog and followed by a full refresh, so the positions captured in row click handlers are
 * rebuilt to match the current list.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add.fine;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.VoucherAddListener;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import app.model.receipt.ReceiptDetailListItem;
import app.support.AppPreferences;
import app.support.AppUtils;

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

/**
 * Adds, edits, deletes and lists fine rows held in ActivityVoucherAdd.getInstance().fineItems,
 * using the same activity's input fields.
 */
public class FineItemManager {
    /**
     * Shared instance, created lazily by getInstance on its first call.
     */
    static FineItemManager instance = null;

    public static FineItemManager getInstance() {
        if (instance == null) instance = new FineItemManager();
        return instance;
    }

    // fine = gross * (touch + wastage) / 100, with defaults for empty fields
    private double computeFine(String gross, String touch, String wastage) {
        // Same computation and defaults as in the focus listeners. With gross 5, touch 75 and
        // empty wastage, it yields 5 * 75 / 100 = 3.75.
        double fine, _gross, _touch, _wastage;
        if (wastage.length() == 0) wastage = "0.00";
        if (touch.length() == 0) touch = "100.00";
        if (gross.length() == 0) gross = "0.000";
        _touch = Double.parseDouble(touch);
        _wastage = Double.parseDouble(wastage);
        _gross = Double.parseDouble(gross);
        fine = _gross * (_touch + _wastage) / 100;
        return fine;
    }

    /**
     * Returns false, after a toast, only for a missing, non-numeric or non-positive gross, a
     * non-numeric touch, or a non-numeric wastage. Out-of-range touch and wastage only produce
     * warnings. As a side effect it rewrites the fields in formatted form, defaults an empty touch
     * to 100 and an empty wastage to 0.00, and writes the computed fine, which saveFine then reads
     * back.
     */
    private boolean validateInputs() {
        if (ActivityVoucherAdd.getInstance().etFineGross.getText().toString().trim().isEmpty()) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_gross));
            return false;
        }
        if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etFineGross.getText().toString().trim())) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_gross));
            return false;
        }
        // Zero is rejected here even though the gross focus listener accepts it, so a saved row
        // has a positive gross.
        if (Double.parseDouble(ActivityVoucherAdd.getInstance().etFineGross.getText().toString()) <= 0) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_gross));
            return false;
        }
        ActivityVoucherAdd.getInstance().etFineGross.setText(AppUtils.formatThreeDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etFineGross.getText().toString().trim())));
        // An empty touch becomes 100 before the numeric check, so it passes that check.
        if (ActivityVoucherAdd.getInstance().etFineTouch.getText().toString().trim().isEmpty()) {
            ActivityVoucherAdd.getInstance().etFineTouch.setText("100");
        }
        if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etFineTouch.getText().toString().trim())) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_touch));
            return false;
        }
        // Out-of-range touch and wastage only warn, they do not block saving
        if ((int) Double.parseDouble(ActivityVoucherAdd.getInstance().etFineTouch.getText().toString().trim()) > 100) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_touch_greater_100));
            ActivityVoucherAdd.getInstance().etFineTouch.setCursorVisible(true);
        }
        if ((int) Double.parseDouble(ActivityVoucherAdd.getInstance().etFineTouch.getText().toString().trim()) < 50) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_touch_less_50));
            ActivityVoucherAdd.getInstance().etFineTouch.setCursorVisible(true);
        }
        ActivityVoucherAdd.getInstance().etFineTouch.setText(AppUtils.formatTwoDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etFineTouch.getText().toString().trim())));
        if (!ActivityVoucherAdd.getInstance().etFineWastage.getText().toString().trim().isEmpty()) {
            if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etFineWastage.getText().toString().trim())) {
                AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_wastage));
                return false;
            }
            if (Double.parseDouble(ActivityVoucherAdd.getInstance().etFineWastage.getText().toString().trim()) < -10) {
                AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_wastage_less_10));
            }
            ActivityVoucherAdd.getInstance().etFineWastage.setText(AppUtils.formatTwoDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etFineWastage.getText().toString().trim())));
        } else {
            ActivityVoucherAdd.getInstance().etFineWastage.setText("0.00");
        }
        // The fine is computed from the reformatted field texts, so the saved fine agrees with the
        // gross, touch and wastage saved alongside it.
        ActivityVoucherAdd.getInstance().etFineFine.setText(AppUtils.formatThreeDecimals(computeFine(ActivityVoucherAdd.getInstance().etFineGross.getText().toString().trim(), ActivityVoucherAdd.getInstance().etFineTouch.getText().toString().trim(), ActivityVoucherAdd.getInstance().etFineWastage.getText().toString().trim())));
        return true;
    }

    /**
     * pos is the index to overwrite, or -1 to append; aItem itself becomes the list element.
     * Nothing is changed when validateInputs fails.
     */
    public void saveFine(final VoucherAddListener listener, ReceiptDetailListItem aItem, int pos) {
        if (validateInputs()) {
            // Values are read back from the fields that validateInputs has just rewritten,
            // including the fine it computed.
            aItem.setFine(Double.parseDouble(ActivityVoucherAdd.getInstance().etFineFine.getText().toString()));
            aItem.setWastage(Double.parseDouble(ActivityVoucherAdd.getInstance().etFineWastage.getText().toString()));
            aItem.setTouch(Double.parseDouble(ActivityVoucherAdd.getInstance().etFineTouch.getText().toString()));
            aItem.setGross(Double.parseDouble(ActivityVoucherAdd.getInstance().etFineGross.getText().toString()));
            aItem.setRemarks(ActivityVoucherAdd.getInstance().etFineRemarks.getText().toString().trim());
            // Spinner position 0 maps to prType 2 and payRec 2; any other position maps to 1 and
            // 1. loadFineForEdit reverses this by selecting position 1 for prType 1 and position 0
            // otherwise.
            aItem.setPrType((ActivityVoucherAdd.getInstance().spFinePRType.getSelectedItemPosition() == 0) ? 2 : 1);
            aItem.setPayRec((ActivityVoucherAdd.getInstance().spFinePRType.getSelectedItemPosition() != 0) ? 1 : 2 );

            aItem.setPayMode( 0); //Melted Type = 0
            aItem.setPayModeLabel(AEJewelApp.getInstance().getString(R.string.fine_melted));

            if (pos != -1) {
                ActivityVoucherAdd.getInstance().fineItems.set(pos, aItem);
            } else {
                ActivityVoucherAdd.getInstance().fineItems.add(aItem);
            }
            // clearFields runs again inside refreshList, which also resets fineEditIndex and
            // recomputes the activity totals.
            clearFields();
            refreshList(listener);
        }
    }

    /**
     * Rebuilds every row view from fineItems, so it must run after any change to that list. It
     * also empties the input fields, resets fineEditIndex to -1 and calls updateTotals on the
     * activity.
     */
    public void refreshList(final VoucherAddListener listener) {
        clearFields();
        try {
            // Failures while clearing the container are only printed; the rows are still rebuilt
            // afterwards.
            ActivityVoucherAdd.getInstance().llFineItems.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < ActivityVoucherAdd.getInstance().fineItems.size(); i++) {
            // Copied into a final local so each row's click handlers keep their own index.
            final int pos = i;
            final View arow = LayoutInflater.from(AEJewelApp.getInstance()).inflate(R.layout.view_row_fine_table_receipt,null);
            final LinearLayout colorSide = arow.findViewById(R.id.card_side_color);
            final TableLayout detailTable = arow.findViewById(R.id.fine_table_layout);
            TextView receiptDetailName = arow.findViewById(R.id.receiptDetailName);
            TextView receiptDetailRemarks = arow.findViewById(R.id.receiptDetailRemarks);
            receiptDetailName.setText(ActivityVoucherAdd.getInstance().fineItems.get(i).getPayModeLabel());
            receiptDetailRemarks.setText(ActivityVoucherAdd.getInstance().fineItems.get(i).getRemarks());
            receiptDetailRemarks.setVisibility(ActivityVoucherAdd.getInstance().fineItems.get(i).getRemarks().isEmpty() ? View.GONE : View.VISIBLE);
            // The colour strip is hidden when the combine-payment-receipt preference is on.
            // Otherwise payRec 1 shows red and any other value shows green.
            colorSide.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.GONE : View.VISIBLE);
            colorSide.setBackgroundColor(ActivityVoucherAdd.getInstance().fineItems.get(i).getPayRec() == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
            // Each entry is an outer card (arow) holding the name, remarks and menu icon, plus an
            // inner value row (bRow) added to its table. The inner row's own colour strip is
            // always hidden.
            final View bRow = LayoutInflater.from(AEJewelApp.getInstance()).inflate(R.layout.view_row_fine_receipt,null);
            LinearLayout cardSideColor = bRow.findViewById(R.id.card_side_color);
            cardSideColor.setVisibility(View.GONE);
            TextView receiptDetailGross = bRow.findViewById(R.id.receiptDetailGross);
            TextView receiptDetailTouch = bRow.findViewById(R.id.receiptDetailTouch);
            TextView receiptDetailWastage = bRow.findViewById(R.id.receiptDetailWastage);
            TextView receiptDetailFine = bRow.findViewById(R.id.receiptDetailFine);
            ImageView ivMoreOrna = arow.findViewById(R.id.ivMoreOrna);
            ivMoreOrna.setVisibility(View.VISIBLE);
            // Zero values are shown as blank text, so a stored wastage of 0 appears empty in the
            // list.
            receiptDetailGross.setText(ActivityVoucherAdd.getInstance().fineItems.get(i).getGross() == 0 ? "" : AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().fineItems.get(i).getGross()));
            receiptDetailTouch.setText(ActivityVoucherAdd.getInstance().fineItems.get(i).getTouch() == 0 ? "" : AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().fineItems.get(i).getTouch()));
            receiptDetailWastage.setText(ActivityVoucherAdd.getInstance().fineItems.get(i).getWastage() == 0 ? "" : AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().fineItems.get(i).getWastage()));
            receiptDetailFine.setText(ActivityVoucherAdd.getInstance().fineItems.get(i).getFine() == 0 ? "" : AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().fineItems.get(i).getFine()));
            detailTable.addView(bRow);
            ivMoreOrna.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon opens the local edit/delete popup for this row's index.
                    showItemMenu(listener, v, pos);
                }
            });

            arow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the card body is passed to the listener instead of being handled
                    // here.
                    listener.onItemMenu(pos);
                }
            });

            ActivityVoucherAdd.getInstance().llFineItems.addView(arow);
        }
        // The counter shows the row count and is hidden when there are no rows.
        ActivityVoucherAdd.getInstance().tvFineCounter.setText(String.valueOf(ActivityVoucherAdd.getInstance().fineItems.size()));
        ActivityVoucherAdd.getInstance().tvFineCounter.setVisibility(ActivityVoucherAdd.getInstance().fineItems.size() == 0 ? View.GONE : View.VISIBLE);
        ActivityVoucherAdd.getInstance().fineEditIndex = -1;
        ActivityVoucherAdd.getInstance().updateTotals();
    }


    public void clearFields() {
        ActivityVoucherAdd.getInstance().etFineGross.setText("");
        ActivityVoucherAdd.getInstance().etFineTouch.setText("");
        ActivityVoucherAdd.getInstance().etFineWastage.setText("");
        ActivityVoucherAdd.getInstance().etFineFine.setText("");
        ActivityVoucherAdd.getInstance().etFineRemarks.setText("");
    }

    /**
     * Removes the row only after the user confirms, then rebuilds the list so later rows get their
     * new indices.
     */
    void confirmDelete(final VoucherAddListener listener, final int pos) {
        final AlertDialog.Builder aBuilder = new AlertDialog.Builder(ActivityVoucherAdd.getInstance());
        aBuilder.setMessage(R.string.sure_delete);
        aBuilder.setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                ActivityVoucherAdd.getInstance().fineItems.remove(pos);
                refreshList(listener);
            }
        });

        aBuilder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        aBuilder.show();
    }

    /**
     * Records pos in fineEditIndex and fills the fields from that row: touch and wastage in
     * two-decimal form, gross and fine in three. The row stays in the list until a save replaces
     * it.
     */
    void loadFineForEdit(int pos) {
        ActivityVoucherAdd.getInstance().fineEditIndex = pos;
        ActivityVoucherAdd.getInstance().etFineGross.setText(AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().fineItems.get(pos).getGross()));
        ActivityVoucherAdd.getInstance().etFineWastage.setText(AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().fineItems.get(pos).getWastage()));
        ActivityVoucherAdd.getInstance().etFineTouch.setText(AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().fineItems.get(pos).getTouch()));
        ActivityVoucherAdd.getInstance().etFineFine.setText(AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().fineItems.get(pos).getFine()));
        ActivityVoucherAdd.getInstance().etFineRemarks.setText(ActivityVoucherAdd.getInstance().fineItems.get(pos).getRemarks());
        ActivityVoucherAdd.getInstance().spFinePRType.setSelection(ActivityVoucherAdd.getInstance().fineItems.get(pos).getPrType() == 1 ? 1 : 0);
    }

    /**
     * Yes loads the row for editing, Delete opens a second confirmation through confirmDelete, and
     * Cancel only closes the dialog.
     */
    public void showEditDeleteDialog(final VoucherAddListener listener, final int pos) {
        final AlertDialog.Builder aBuilder = new AlertDialog.Builder(ActivityVoucherAdd.getInstance());
        aBuilder.setIcon(R.drawable.ic_mode_edit_black_24dp);
        aBuilder.setTitle(R.string.edit);
        aBuilder.setMessage(R.string.sure_edit);
        aBuilder.setPositiveButton(R.string.title_yes , new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                loadFineForEdit(pos);
                dialog.dismiss();
            }
        });
        aBuilder.setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                confirmDelete(listener, pos);
                dialog.dismiss();
            }
        });
        aBuilder.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        aBuilder.show();
    }

    /**
     * Offers the same edit and delete actions through a popup anchored at the row's icon. Every
     * menu click is reported as handled, including ids that match neither case.
     */
    void showItemMenu(final VoucherAddListener listener, View v, final int pos){
        final PopupMenu popup = new PopupMenu(ActivityVoucherAdd.getInstance(), v);
        popup.getMenuInflater().inflate(R.menu.item_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_edit:
                        loadFineForEdit(pos);
                        break;
                    case R.id.action_delete:
                        confirmDelete(listener, pos);
                        break;
                }
                return true;
            }
        });

        popup.show();

    }

}
