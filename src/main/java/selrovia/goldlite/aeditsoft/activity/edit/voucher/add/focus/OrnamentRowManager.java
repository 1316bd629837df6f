/*
 * Keeps the ornament rows of a voucher being added in step with its input fields, all of which
 * live on the shared ActivityVoucherAdd instance. saveOrnament runs validateInputs, which checks
 * the fields and rewrites them in place: it normalizes decimals, fills blanks and derives net
 * weight and fine. It then copies the fields into a ReceiptDetailListItem, stores it in the
 * activity's ornaItems list, clears the inputs and calls refreshList. refreshList rebuilds every
 * row view from ornaItems and wires each row's menu and long click to loadForEdit, confirmDelete
 * or the listener. It also resets ornaEditIndex to -1 and asks the activity to update totals, so
 * every change to the list ends in a full rebuild.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add.focus;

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

import app.model.general.ItemListItem;
import app.model.receipt.ReceiptDetailListItem;
import app.support.AppPreferences;
import app.support.AppUtils;

import java.util.ArrayList;

/**
 * Holds no row data of its own; every read and write goes through
 * ActivityVoucherAdd.getInstance(), so that activity must exist before any method here runs.
 */
public class OrnamentRowManager {

    /**
     * Created lazily by getInstance and reused for the rest of the process.
     */
    static OrnamentRowManager instance = null;

    /**
     * Scans the shared entries in order and returns the first whose item name equals the item
     * field's text exactly, with no trimming or case folding. Returns null when the field is empty
     * or no name matches; with duplicate names the earliest entry wins.
     */
    private ItemListItem findSelectedItem() {
        ArrayList<ItemListItem> entries = AEJewelApp.getInstance().getEntries();
        if (ActivityVoucherAdd.getInstance().actOrnaItems.getText().toString().length() != 0) {

            for (int i = 0; i < entries.size(); i++) {
                if (ActivityVoucherAdd.getInstance().actOrnaItems.getText().toString().equals(entries.get(i).getItemName()))
                    return entries.get(i);
            }


        }
        return null;
    }

    /**
     * Uses the same exact-name match as findSelectedItem but returns only whether a match exists.
     * saveOrnament relies on the two agreeing, since it dereferences findSelectedItem once this
     * check has passed.
     */
    private boolean hasSelectedItem() {
        ArrayList<ItemListItem> entries = AEJewelApp.getInstance().getEntries();
        if (ActivityVoucherAdd.getInstance().actOrnaItems.getText().toString().length() != 0) {

            for (int i = 0; i < entries.size(); i++) {
                if (ActivityVoucherAdd.getInstance().actOrnaItems.getText().toString().equals(entries.get(i).getItemName()))
                    return true;
            }


        }
        return false;
    }

    /**
     * On failure, moves focus to the item field and shows the select-item toast before returning
     * false.
     */
    private boolean validateItemSelected() {
        if (hasSelectedItem())
            return true;
        ActivityVoucherAdd.getInstance().actOrnaItems.requestFocus();
        AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_select_item));
        return false;
    }

    public static OrnamentRowManager getInstance() {

        if (instance == null)
            instance = new OrnamentRowManager();

        return instance;
    }

    /**
     * Fine is (touch + wastage) × net weight / 100, with empty strings read as zero weight, zero
     * wastage and touch 100. For example, net 10.000, touch 91.60 and wastage 2.00 give 93.6 × 10
     * / 100 = 9.36. Text that is not a number makes Double.parseDouble throw
     * NumberFormatException.
     */
    private double calculateFine(String strNetWt, String strTouch, String strWastage) {
        double wastage, fine;
        strWastage = strWastage.length() == 0 ? "0.000" : strWastage;
        strTouch = strTouch.length() == 0 ? "100.00" : strTouch;
        strNetWt = strNetWt.length() == 0 ? "0.000" : strNetWt;
        // Despite its name, wastage here holds the combined percentage of wastage plus touch.
        wastage = Double.parseDouble(strWastage) + Double.parseDouble(strTouch);
        fine = (wastage * Double.parseDouble(strNetWt)) / 100;
        return fine;
    }

    /**
     * Returns gross minus less weight, with empty strings read as 0. For example, gross 12.500 and
     * less 0.750 give 11.75. The result is negative when less weight exceeds gross.
     */
    private double calculateNetWeight(String strLessWt, String strGrossWt) {
        strLessWt = strLessWt.length() == 0 ? "0.000" : strLessWt;
        strGrossWt = strGrossWt.length() == 0 ? "0.000" : strGrossWt;
        return Double.parseDouble(strGrossWt) - Double.parseDouble(strLessWt);
    }


    /**
     * Checks the fields in a fixed order: item, gross, less weight, net, touch, wastage, pcs,
     * amount. It stops at the first failure, showing a toast and focusing that field. Fields
     * already rewritten before a failure keep their rewritten text. Net weight depends on gross
     * and less weight, and fine depends on net, touch and wastage, so this order must hold.
     */
    private boolean validateInputs() {
        if (!validateItemSelected())
            return false;
        // Clears any error shown on the item field once a matching item is found.
        ActivityVoucherAdd.getInstance().actOrnaItems.setError(null);
        // Gross is the only required weight; an empty or blank value fails here before the numeric
        // check.
        if (ActivityVoucherAdd.getInstance().etOrnaGross.getText().toString().trim().length() == 0) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_gross));
            ActivityVoucherAdd.getInstance().etOrnaGross.requestFocus();
            ActivityVoucherAdd.getInstance().etOrnaGross.setCursorVisible(true);
            return false;
        }


        if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etOrnaGross.getText().toString().trim())) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_gross));
            ActivityVoucherAdd.getInstance().etOrnaGross.requestFocus();
            ActivityVoucherAdd.getInstance().etOrnaGross.setCursorVisible(true);
            return false;
        } else {
            // Rewrites gross with three decimals so the later parse in saveOrnament reads exactly
            // what the user now sees.
            ActivityVoucherAdd.getInstance().etOrnaGross.setText(AppUtils.formatThreeDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaGross.getText().toString().trim())));

        }

        // Less weight is optional. An empty field becomes 0.000, and a filled one must be numeric
        // and is reformatted to three decimals.
        if (!ActivityVoucherAdd.getInstance().etOrnaLessWeight.getText().toString().isEmpty()) {
            if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etOrnaLessWeight.getText().toString().trim())) {
                AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_less_wt));
                ActivityVoucherAdd.getInstance().etOrnaLessWeight.requestFocus();
                ActivityVoucherAdd.getInstance().etOrnaLessWeight.setCursorVisible(true);
                return false;
            } else {

                ActivityVoucherAdd.getInstance().etOrnaLessWeight.setText(AppUtils.formatThreeDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaLessWeight.getText().toString().trim())));

            }
        }
        else
        {
            ActivityVoucherAdd.getInstance().etOrnaLessWeight.setText("0.000");
        }

        // Net weight is always recomputed from gross and less weight, replacing anything typed
        // into the net field. For example, gross 10.500 and less 0.500 give 10.000.
        ActivityVoucherAdd.getInstance().etOrnaNetWt.setText(AppUtils.formatThreeDecimals(calculateNetWeight(ActivityVoucherAdd.getInstance().etOrnaLessWeight.getText().toString(), ActivityVoucherAdd.getInstance().etOrnaGross.getText().toString())));

        // Re-checks the derived net text and formats it again to three decimals before the fine
        // uses it.
        if (!ActivityVoucherAdd.getInstance().etOrnaNetWt.getText().toString().isEmpty()) {

            if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etOrnaNetWt.getText().toString().trim())) {
                AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_netwt));
                ActivityVoucherAdd.getInstance().etOrnaNetWt.requestFocus();
                ActivityVoucherAdd.getInstance().etOrnaNetWt.setCursorVisible(true);
                return false;
            } else {
                ActivityVoucherAdd.getInstance().etOrnaNetWt.setText(AppUtils.formatThreeDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaNetWt.getText().toString().trim())));

            }
        }


        // An empty touch becomes 0, so the 100 default in calculateFine never applies on this
        // path. The fine is then wastage × net / 100.
        if (ActivityVoucherAdd.getInstance().etOrnaTouch.getText().toString().trim().isEmpty()) {
            ActivityVoucherAdd.getInstance().etOrnaTouch.setText("0");
        }
        if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etOrnaTouch.getText().toString().trim())) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_touch));
            ActivityVoucherAdd.getInstance().etOrnaTouch.requestFocus();
            ActivityVoucherAdd.getInstance().etOrnaTouch.setCursorVisible(true);
            return false;
        } else {
            ActivityVoucherAdd.getInstance().etOrnaTouch.setText(AppUtils.formatTwoDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaTouch.getText().toString().trim())));

        }

        // Wastage is optional and may be negative, but not below -10. For example, -10 passes and
        // -12 is rejected. An empty field becomes 0.00, and accepted values are formatted to two
        // decimals.
        if (!ActivityVoucherAdd.getInstance().etOrnaWastage.getText().toString().trim().isEmpty()) {
            if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etOrnaWastage.getText().toString().trim())) {
                AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_wastage));
                ActivityVoucherAdd.getInstance().etOrnaWastage.requestFocus();
                ActivityVoucherAdd.getInstance().etOrnaWastage.setCursorVisible(true);
                return false;
            } else {
                if (Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaWastage.getText().toString().trim()) < (-10)) {
                    AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_wastage_less_10));
                    ActivityVoucherAdd.getInstance().etOrnaWastage.requestFocus();
                    ActivityVoucherAdd.getInstance().etOrnaWastage.setCursorVisible(true);
                    return false;
                }
                ActivityVoucherAdd.getInstance().etOrnaWastage.setText(AppUtils.formatTwoDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaWastage.getText().toString().trim())));
            }
        } else {
            ActivityVoucherAdd.getInstance().etOrnaWastage.setText("0.00");
        }


        // Computed only after net, touch and wastage have been normalized, so calculateFine parses
        // well-formed numbers here.
        ActivityVoucherAdd.getInstance().etOrnaFine.setText(AppUtils.formatThreeDecimals(calculateFine(ActivityVoucherAdd.getInstance().etOrnaNetWt.getText().toString().trim(), ActivityVoucherAdd.getInstance().etOrnaTouch.getText().toString().trim(), ActivityVoucherAdd.getInstance().etOrnaWastage.getText().toString().trim())));

        // Pieces must pass the integer check when filled; an empty field becomes 0.
        if (!ActivityVoucherAdd.getInstance().etOrnaPcs.getText().toString().isEmpty()) {

            if (!AppUtils.isInteger(ActivityVoucherAdd.getInstance().etOrnaPcs.getText().toString().trim())) {
                AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_pcs));
                ActivityVoucherAdd.getInstance().etOrnaPcs.requestFocus();
                ActivityVoucherAdd.getInstance().etOrnaPcs.setCursorVisible(true);
                return false;
            }
        } else {
            ActivityVoucherAdd.getInstance().etOrnaPcs.setText("0");
        }

        // Amount must also pass the integer check; an empty field becomes 0. A fractional amount
        // is rejected here, not rounded.
        if (!ActivityVoucherAdd.getInstance().etOrnaAmount.getText().toString().isEmpty()) {

            if (!AppUtils.isInteger(ActivityVoucherAdd.getInstance().etOrnaAmount.getText().toString().trim())) {
                AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_amount));
                ActivityVoucherAdd.getInstance().etOrnaAmount.requestFocus();
                ActivityVoucherAdd.getInstance().etOrnaAmount.setCursorVisible(true);
                return false;
            }
        } else {
            ActivityVoucherAdd.getInstance().etOrnaAmount.setText("0");
        }


        return true;
    }


    /**
     * Fills the caller's rdli in place from the validated fields. A pos of -1 appends it to
     * ornaItems, and any other pos replaces the row at that index. If validation fails, nothing is
     * stored and the inputs stay as they are for correction.
     */
    public void saveOrnament(final VoucherAddListener listener, ReceiptDetailListItem rdli, int pos) {


        if (validateInputs()) {


            //item pay rec pay mode item id

            rdli.setAmount(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaAmount.getText().toString().trim()));
            // These parses read text that validateInputs has just rewritten or defaulted, so each
            // field holds a number at this point.
            rdli.setPcs(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaPcs.getText().toString().trim()));
            rdli.setNetWt(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaNetWt.getText().toString()));
            rdli.setLessWt(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaLessWeight.getText().toString()));
            rdli.setFine(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaFine.getText().toString()));
            rdli.setWastage(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaWastage.getText().toString()));
            rdli.setTouch(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaTouch.getText().toString()));
            rdli.setGross(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaGross.getText().toString()));

            rdli.setRemarks(ActivityVoucherAdd.getInstance().etOrnaRemarks.getText().toString().trim());
            // Spinner position 0 maps to 2 and any other position maps to 1, for both type fields.
            // refreshList colours value 1 red and anything else green, and loadForEdit maps 1 back
            // to position 1.
            rdli.setPrType(ActivityVoucherAdd.getInstance().spOrnaPRType.getSelectedItemPosition() == 0 ? 2 : 1);
            rdli.setPayRec(ActivityVoucherAdd.getInstance().spOrnaPRType.getSelectedItemPosition() == 0 ? 2 : 1);
            rdli.setPayMode(4);
            // findSelectedItem cannot return null here, because validateItemSelected matched the
            // same item text moments earlier.
            rdli.setPayModeLabel(findSelectedItem().getItemName());
            rdli.setItemID(findSelectedItem().getItemID());
            // Replacing with List.set needs pos to be a current index; one outside the list throws
            // IndexOutOfBoundsException.
            if (pos != -1)
                ActivityVoucherAdd.getInstance().ornaItems.set(pos, rdli);
            else
                ActivityVoucherAdd.getInstance().ornaItems.add(rdli);

            // The inputs are cleared before the rebuild, and refreshList clears them again itself.
            clearInputs();
            refreshList(listener);
        }
    }


    /**
     * Discards whatever is in the input fields, removes every row view and inflates a fresh one
     * for each entry of ornaItems. Row indices captured by the listeners therefore always match
     * the list as it stands after this call.
     */
    public void refreshList(final VoucherAddListener listener) {
        clearInputs();

        // A failure while removing the old views is only printed, and the rebuild still goes
        // ahead.
        try {
            ActivityVoucherAdd.getInstance().llOrnaItems.removeAllViews();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        for (int iteration = 0; iteration < ActivityVoucherAdd.getInstance().ornaItems.size(); iteration++) {
            // The loop index is copied into a final local so each row's listeners keep their own
            // position.
            final int i = iteration;
            //common declaration variable
            final View view;
            TableLayout pancardTableLayout;
            LinearLayout pancardCardSideColor;
            TextView pancardReceiptDetailName;
            TextView pancardReceiptDetailRemarks;



            LayoutInflater inflater = LayoutInflater.from(AEJewelApp.getInstance());
            // Each row uses two inflations: an outer card, and an inner view holding the values
            // that is added to the card's table.
            view = inflater.inflate(R.layout.view_row_orna_table_receipt, null);
            pancardCardSideColor = (LinearLayout) view.findViewById(R.id.card_side_color);
            pancardTableLayout = (TableLayout) view.findViewById(R.id.orna_table_layout);
            pancardReceiptDetailName = (TextView) view.findViewById(R.id.receiptDetailName);
            pancardReceiptDetailRemarks = (TextView) view.findViewById(R.id.receiptDetailRemarks);


            //data
            pancardReceiptDetailName.setText(ActivityVoucherAdd.getInstance().ornaItems.get(i).getPayModeLabel());
            pancardReceiptDetailRemarks.setText(ActivityVoucherAdd.getInstance().ornaItems.get(i).getRemarks());

            //show hide
            pancardReceiptDetailRemarks.setVisibility(ActivityVoucherAdd.getInstance().ornaItems.get(i).getRemarks().isEmpty() ? View.GONE : View.VISIBLE);
            // The coloured side strip is hidden when the combined payment-receipt preference is
            // on. Otherwise it is red for pay/receive value 1 and green for any other value.
            pancardCardSideColor.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.GONE : View.VISIBLE);

            if (1 == ActivityVoucherAdd.getInstance().ornaItems.get(i).getPayRec())
                pancardCardSideColor.setBackgroundColor(androidx.core.content.ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
            else
                pancardCardSideColor.setBackgroundColor(androidx.core.content.ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));



            LayoutInflater oinflater = LayoutInflater.from(AEJewelApp.getInstance());
            final View oview = oinflater.inflate(R.layout.view_row_orna_receipt, null);

            //find ids
            TextView etGrossOrna = (TextView) oview.findViewById(R.id.receiptDetailGross);
            LinearLayout llSideColorOrna = (LinearLayout) oview.findViewById(R.id.card_side_color);
            // The inner row's own side strip is always hidden, leaving only the outer card's
            // strip.
            llSideColorOrna.setVisibility(View.GONE);
            TextView etLessWtOrna = (TextView) oview.findViewById(R.id.receiptDetailLesswt);
            TextView etNetWtOrna = (TextView) oview.findViewById(R.id.receiptDetailNetwt);
            TextView etTouchOrna = (TextView) oview.findViewById(R.id.receiptDetailTouch);
            TextView etWastageOrna = (TextView) oview.findViewById(R.id.receiptDetailWastage);
            TextView etFineOrna = (TextView) oview.findViewById(R.id.receiptDetailFine);
            TextView etPcsOrna = (TextView) oview.findViewById(R.id.receiptDetailPc);
            TextView etAmountOrna = (TextView) oview.findViewById(R.id.receiptDetailAmount);
            // The more icon is looked up on the outer card view, not on the inner values view.
            final ImageView ivMoreOrna = (ImageView) view.findViewById(R.id.ivMoreOrna);

            ivMoreOrna.setVisibility(View.VISIBLE);

            //setvalue
            etGrossOrna.setText(ActivityVoucherAdd.getInstance().ornaItems.get(i).getGross() == 0 ? "" : AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().ornaItems.get(i).getGross()));

            etTouchOrna.setText(ActivityVoucherAdd.getInstance().ornaItems.get(i).getTouch() == 0 ? "" : AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().ornaItems.get(i).getTouch()));
            etWastageOrna.setText(ActivityVoucherAdd.getInstance().ornaItems.get(i).getWastage() == 0 ? "" : AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().ornaItems.get(i).getWastage()));
            etFineOrna.setText(ActivityVoucherAdd.getInstance().ornaItems.get(i).getFine() == 0 ? "" : AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().ornaItems.get(i).getFine()));
            etLessWtOrna.setText(ActivityVoucherAdd.getInstance().ornaItems.get(i).getLessWt() == 0 ? "" : AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().ornaItems.get(i).getLessWt()));
            etNetWtOrna.setText(ActivityVoucherAdd.getInstance().ornaItems.get(i).getNetWt() == 0 ? "" : AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().ornaItems.get(i).getNetWt()));
            etPcsOrna.setText(ActivityVoucherAdd.getInstance().ornaItems.get(i).getPcs() == 0 ? "" : String.valueOf((int) ActivityVoucherAdd.getInstance().ornaItems.get(i).getPcs()));
            etAmountOrna.setText(ActivityVoucherAdd.getInstance().ornaItems.get(i).getAmount() == 0 ? "" : AppUtils.formatWhole(ActivityVoucherAdd.getInstance().ornaItems.get(i).getAmount()));

            pancardTableLayout.addView(oview);
            // Tapping the more icon opens the edit/delete popup for this row's captured position.
            ivMoreOrna.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showRowMenu(listener, view, i);

                }
            });
            // A long press reports the row position to the listener. Returning false leaves the
            // event unconsumed, so other handlers can still act on it.
            view.setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                listener.onPositionChanged(i);
                                                return false;
                                            }
                                        }

            );

            ActivityVoucherAdd.getInstance().llOrnaItems.addView(view);


        }


        // The counter shows the row count and is hidden when the list is empty.
        ActivityVoucherAdd.getInstance().tvOrnaCounter.setText(String.valueOf(ActivityVoucherAdd.getInstance().ornaItems.size()));
        ActivityVoucherAdd.getInstance().tvOrnaCounter.setVisibility(ActivityVoucherAdd.getInstance().ornaItems.size() != 0 ? View.VISIBLE : View.GONE);


        // Ends any edit that loadForEdit started, since the rows have been rebuilt.
        ActivityVoucherAdd.getInstance().ornaEditIndex = -1;
        ActivityVoucherAdd.getInstance().updateTotals();
    }


    /**
     * Empties every text input but leaves the pay/receive spinner's selection unchanged.
     */
    public void clearInputs() {
        ActivityVoucherAdd.getInstance().actOrnaItems.setText("");
        ActivityVoucherAdd.getInstance().etOrnaGross.setText("");
        ActivityVoucherAdd.getInstance().etOrnaLessWeight.setText("");
        ActivityVoucherAdd.getInstance().etOrnaNetWt.setText("");
        ActivityVoucherAdd.getInstance().etOrnaTouch.setText("");
        ActivityVoucherAdd.getInstance().etOrnaWastage.setText("");
        ActivityVoucherAdd.getInstance().etOrnaFine.setText("");
        ActivityVoucherAdd.getInstance().etOrnaPcs.setText("");
        ActivityVoucherAdd.getInstance().etOrnaRemarks.setText("");
        ActivityVoucherAdd.getInstance().etOrnaAmount.setText("");


    }


    /**
     * Yes removes the row at index and rebuilds the list so positions shift down; No only closes
     * the dialog. The index must still be valid when Yes is pressed.
     */
    void confirmDelete(final VoucherAddListener listener, final int index) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ActivityVoucherAdd.getInstance());
        builder.setMessage(R.string.sure_delete);
        builder.setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ActivityVoucherAdd.getInstance().ornaItems.remove(index);
                OrnamentRowManager.this.refreshList(listener);
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();

    }

    /**
     * Records i as the edit index and copies row i back into the inputs without changing the list.
     * Unlike the list view, zero values appear as 0.000 or 0.00 rather than blank. Amount and
     * pieces are cast to int, so any fraction is dropped.
     */
    void loadForEdit(int i) {
        ActivityVoucherAdd.getInstance().ornaEditIndex = i;


        // Pay/receive value 1 selects spinner position 1, and any other value selects 0, reversing
        // the mapping in saveOrnament.
        ActivityVoucherAdd.getInstance().spOrnaPRType.setSelection(ActivityVoucherAdd.getInstance().ornaItems.get(i).getPayRec() == 1 ? 1 : 0);
        ActivityVoucherAdd.getInstance().etOrnaGross.setText(AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().ornaItems.get(i).getGross()));
        ActivityVoucherAdd.getInstance().etOrnaLessWeight.setText(AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().ornaItems.get(i).getLessWt()));
        ActivityVoucherAdd.getInstance().etOrnaNetWt.setText(AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().ornaItems.get(i).getNetWt()));
        ActivityVoucherAdd.getInstance().etOrnaTouch.setText(AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().ornaItems.get(i).getTouch()));

        ActivityVoucherAdd.getInstance().etOrnaAmount.setText(String.valueOf((int)ActivityVoucherAdd.getInstance().ornaItems.get(i).getAmount()));

        ActivityVoucherAdd.getInstance().etOrnaRemarks.setText(ActivityVoucherAdd.getInstance().ornaItems.get(i).getRemarks());
        ActivityVoucherAdd.getInstance().actOrnaItems.setText(ActivityVoucherAdd.getInstance().ornaItems.get(i).getPayModeLabel());

        ActivityVoucherAdd.getInstance().etOrnaWastage.setText(AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().ornaItems.get(i).getWastage()));
        ActivityVoucherAdd.getInstance().etOrnaFine.setText(AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().ornaItems.get(i).getFine()));
        ActivityVoucherAdd.getInstance().etOrnaPcs.setText(String.valueOf((int)ActivityVoucherAdd.getInstance().ornaItems.get(i).getPcs()));


    }

    /**
     * Offers three choices: Yes loads the row into the inputs, Delete opens a second confirmation,
     * and Cancel only closes the dialog.
     */
    public void showEditDialog(final VoucherAddListener listener, final int position) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ActivityVoucherAdd.getInstance());
        builder.setIcon(R.drawable.ic_mode_edit_black_24dp);
        builder.setTitle(R.string.edit);
        builder.setMessage(R.string.sure_edit);
        builder.setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                OrnamentRowManager.this.loadForEdit(position);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // This dialog is closed first so the delete confirmation is not stacked on top of
                // it.
                dialog.dismiss();
                OrnamentRowManager.this.confirmDelete(listener, position);
            }
        });
        builder.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        builder.show();

    }


    /**
     * Shows a popup anchored on the tapped icon. Edit loads the row and Delete asks for
     * confirmation. The handler returns true for any item, so the click counts as handled even
     * when the id matches neither case.
     */
    void showRowMenu(final VoucherAddListener listener, View view, final int position) {
        PopupMenu pum = new PopupMenu(ActivityVoucherAdd.getInstance(), view);
        pum.getMenuInflater().inflate(R.menu.item_menu, pum.getMenu());
        pum.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_edit:
                        loadForEdit(position);
                        break;
                    case R.id.action_delete:
                        confirmDelete(listener, position);
                }
                return true;
            }
        });
        pum.show();

    }


}
