/*
 * Manages the rate-cut fine entries of the voucher-add screen. It reads the fine, rate, amount,
 * remarks and pay/receive spinner from ActivityVoucherAdd, validates them, and writes them into
 * ReceiptDetailListItem objects kept in the activity's rateCutFineItems list. saveItem validates
 * and fills the item, appends it or replaces the entry at index, then clears the inputs and calls
 * refreshList. refreshList rebuilds one card per list entry and updates the counter and totals.
 * Each card's menu leads to populateInputs for editing or confirmDelete for removal, and both
 * saving and a confirmed delete end in refreshList. All state lives on the activity returned by
 * ActivityVoucherAdd.getInstance(), so its views must be bound before any method here runs.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ratecutfine;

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

public class RateCutFineManager {

    /**
     * Created lazily by getInstance and reused for every later call; the class keeps no other
     * state of its own.
     */
    static RateCutFineManager instance;

    /**
     * Computes fine times rate divided by ten, truncated toward zero by the int cast; for example,
     * fine 10.5 and rate 5000 give 52500 / 10 = 5250. Both fields go through Double.parseDouble,
     * so empty or non-numeric text throws NumberFormatException, which callers must handle.
     */
    private int computeAmount() {

        return (int) (Double.parseDouble(ActivityVoucherAdd.getInstance().etRCFFine.getText().toString().trim()) *
                Double.parseDouble(ActivityVoucherAdd.getInstance().etRCFRate.getText().toString()
                        .trim()) / 10);
    }

    public static RateCutFineManager getInstance() {
        if (instance == null) {
            instance = new RateCutFineManager();
        }
        return instance;
    }

    /**
     * Checks the fine, then the rate, showing a toast and returning false at the first failing
     * field, so the rate is not examined when the fine is invalid.
     */
    private boolean validateInputs() {
        if (ActivityVoucherAdd.getInstance().etRCFFine.getText().toString().trim().isEmpty()) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_fine));
            return false;
        } else if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etRCFFine.getText().toString().trim())) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_fine));
            return false;
        } else {
            // A valid fine is rewritten in three-decimal form before the rate is checked, so the
            // field text changes even if the rate check then fails.
            ActivityVoucherAdd.getInstance().etRCFFine.setText(AppUtils.formatThreeDecimals(Double.parseDouble(
                    ActivityVoucherAdd.getInstance().etRCFFine.getText().toString())));
        }
        if (ActivityVoucherAdd.getInstance().etRCFRate.getText().toString().trim().isEmpty()) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_rate));
            return false;
        } else if (!AppUtils.isInteger(ActivityVoucherAdd.getInstance().etRCFRate.getText().toString().trim())) {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_rate));
            return false;
        } else {
            // If computing the amount throws, the trace is printed and the amount field keeps
            // whatever text it already held, yet the method still returns true.
            try {
                ActivityVoucherAdd.getInstance().etRCFAmount.setText(String.valueOf(computeAmount()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }
    }

    /**
     * Writes the inputs into item only when validateInputs passes; index -1 appends a new entry,
     * and any other value replaces the entry at that position.
     */
    public void saveItem(VoucherAddListener voucherAddListener, ReceiptDetailListItem item, int index) {

        if (validateInputs()) {
            item.setFine(Double.parseDouble(ActivityVoucherAdd.getInstance().etRCFFine.getText().toString()));
            item.setRate(Double.parseDouble(ActivityVoucherAdd.getInstance().etRCFRate.getText().toString()));
            // The amount is stored negated, so a computed 5250 is kept as -5250; parsing throws if
            // the amount field is empty.
            item.setAmount(Double.parseDouble(ActivityVoucherAdd.getInstance().etRCFAmount.getText().toString
                    ()) * -1);
            item.setRemarks(ActivityVoucherAdd.getInstance().etRCFRemarks.getText().toString().trim());
            // Spinner position 0 maps to prType 2 and payRec 2; any other position maps both to 1.
            // populateInputs reverses this by selecting position 0 for any payRec other than 1.
            item.setPrType(ActivityVoucherAdd.getInstance().spRCFPRType.getSelectedItemPosition() == 0 ?
                    2 : 1);
            item.setPayRec(ActivityVoucherAdd.getInstance().spRCFPRType.getSelectedItemPosition() != 0 ?
                    1 : 2);
            // Every rate-cut fine entry gets pay mode 5 and the rate_cut_fine label, which
            // refreshList shows as the card title.
            item.setPayMode(5);
            item.setPayModeLabel(AEJewelApp.getInstance().getString(R.string.rate_cut_fine));

            if (index != -1) {
                ActivityVoucherAdd.getInstance().rateCutFineItems.set(index, item);
            } else {
                ActivityVoucherAdd.getInstance().rateCutFineItems.add(item);
            }
            // The inputs are cleared here and again at the start of refreshList.
            clearInputs();
            refreshList(voucherAddListener);
        }
    }

    /**
     * Rebuilds the whole list UI from rateCutFineItems. It removes the old rows, inflates one card
     * holding a single detail row per entry, then updates the counter, resets the edit index and
     * recalculates totals.
     */
    public void refreshList(VoucherAddListener voucherAddListener) {
        clearInputs();
        // A failure while removing the old views is printed and skipped, so the rebuild still goes
        // ahead.
        try {
            ActivityVoucherAdd.getInstance().llRateCutFineItems.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < ActivityVoucherAdd.getInstance().rateCutFineItems.size(); i++) {
            View cardRow = LayoutInflater.from(AEJewelApp.getInstance()).inflate
                    (R.layout.view_row_ratecutf_table_receipt, null);
            LinearLayout cardSideColor = (LinearLayout) cardRow.findViewById(R.id.card_side_color);
            TableLayout tableLayout = (TableLayout) cardRow.findViewById(R.id.rcf_table_layout);
            TextView receiptDetailLabel = (TextView) cardRow.findViewById(R.id.receiptDetailName);
            TextView receiptDetailRemarks = (TextView) cardRow.findViewById(R.id.receiptDetailRemarks);
            ImageView ivMore = (ImageView) cardRow.findViewById(R.id.ivMoreOrna);
            ivMore.setVisibility(View.VISIBLE);
            receiptDetailLabel.setText(ActivityVoucherAdd.getInstance().rateCutFineItems.get(i)
                    .getPayModeLabel());
            receiptDetailRemarks.setText(ActivityVoucherAdd.getInstance().rateCutFineItems.get(i)
                    .getRemarks());
            receiptDetailRemarks.setVisibility(ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getRemarks()
                    .isEmpty() ? View.GONE : View.VISIBLE);
            // The side colour strip is hidden when the combine-payment-receipt preference is on;
            // otherwise payRec 1 shows red and any other value green.
            cardSideColor.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt()?View.GONE:View.VISIBLE);
            cardSideColor.setBackgroundColor(ActivityVoucherAdd.getInstance().rateCutFineItems.get(i)
                    .getPayRec() == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color
                    .red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));


            View receiptDetailRow1 = LayoutInflater.from(AEJewelApp.getInstance()).inflate(R.layout
                    .view_row_ratecutf_receipt, null);

            TextView receiptDetailAmount = (TextView) receiptDetailRow1.findViewById(R.id.receiptDetailAmount);
            TextView receiptDetailRate = (TextView) receiptDetailRow1.findViewById(R.id.receiptDetailRate);
            TextView receiptDetailFine = (TextView) receiptDetailRow1.findViewById(R.id.receiptDetailFine);

            LinearLayout cardSideColor1 = (LinearLayout) receiptDetailRow1.findViewById(R.id
                    .card_side_color);

            // The strip inside the detail row is always hidden, so only the card's own strip can
            // show.
            cardSideColor1.setVisibility(View.GONE);

            // A zero amount, rate or fine is shown as empty text; amount and rate use formatWhole,
            // and fine uses three decimals.
            receiptDetailAmount.setText((ActivityVoucherAdd.getInstance().rateCutFineItems.get(i)
                    .getAmount() == 0.0d) ? "" :
                    AppUtils.formatWhole(ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getAmount()));
            receiptDetailRate.setText((ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getRate()) == 0.0d
                    ?
                    "" : AppUtils.formatWhole(ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getRate()));
            receiptDetailFine.setText(ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getFine() == 0.0d ?
                    "" : AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().rateCutFineItems.get(i)
                    .getFine()));
            tableLayout.addView(receiptDetailRow1);

            // Copy of i captured by the click listeners below, which run after the loop has
            // finished.
            final int itemPosition = i;

            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRowMenu(voucherAddListener, v, itemPosition);
                }
            });

            // Tapping the card itself only reports the position to
            // voucherAddListener.onItemDeleted; edit and delete from the row menu go through
            // showRowMenu instead.
            cardRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    voucherAddListener.onItemDeleted(itemPosition);
                }
            });
            ActivityVoucherAdd.getInstance().llRateCutFineItems.addView(cardRow);

        }
        // The counter shows the entry count and is hidden when the list is empty.
        ActivityVoucherAdd.getInstance().tvRatecutFineCounter.setText(String.valueOf(ActivityVoucherAdd
                .getInstance().rateCutFineItems.size
                        ()));
        ActivityVoucherAdd.getInstance().tvRatecutFineCounter.setVisibility(ActivityVoucherAdd.getInstance()
                .rateCutFineItems.size
                () == 0 ? View.GONE : View.VISIBLE);
        // Resetting the edit index to -1 after every rebuild ends any edit in progress, including
        // after saves and deletes.
        ActivityVoucherAdd.getInstance().rateCutFineEditIndex = -1;
        ActivityVoucherAdd.getInstance().updateTotals();
    }

    /**
     * Empties the fine, remarks, amount and rate fields; the pay/receive spinner keeps its current
     * selection.
     */
    public void clearInputs() {
        ActivityVoucherAdd.getInstance().etRCFFine.setText("");
        ActivityVoucherAdd.getInstance().etRCFRemarks.setText("");
        ActivityVoucherAdd.getInstance().etRCFAmount.setText("");
        ActivityVoucherAdd.getInstance().etRCFRate.setText("");

    }

    /**
     * Asks for confirmation before removing the entry at index. Only the Yes button removes it and
     * rebuilds the list; No just dismisses. The index is the position captured when the rows were
     * last built.
     */
    void confirmDelete(VoucherAddListener voucherAddListener, int index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityVoucherAdd.getInstance
                ());
        builder.setMessage(R.string
                .sure_delete);
        builder.setPositiveButton(R.string.title_yes, new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityVoucherAdd.getInstance().rateCutFineItems.remove(index);
                        refreshList(voucherAddListener);
                    }
                });
        builder.setNegativeButton(R.string.no, new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();

    }

    /**
     * Loads the entry at index back into the inputs and records index as rateCutFineEditIndex.
     * Rate and amount are cast to int, so a stored amount of -5250.0 appears as -5250 and any
     * fractional part is dropped.
     */
    void populateInputs(int index) {
        ActivityVoucherAdd.getInstance().rateCutFineEditIndex = index;
        ActivityVoucherAdd.getInstance().etRCFRate.setText(String.valueOf((int) ActivityVoucherAdd
                .getInstance().rateCutFineItems.get(index).getRate()));
        ActivityVoucherAdd.getInstance().etRCFFine.setText(AppUtils.formatThreeDecimals(ActivityVoucherAdd
                .getInstance().rateCutFineItems.get(index).getFine()));
        ActivityVoucherAdd.getInstance().etRCFAmount.setText(String.valueOf((int)
                ActivityVoucherAdd
                        .getInstance().rateCutFineItems.get(index).getAmount()));
        ActivityVoucherAdd.getInstance().etRCFRemarks.setText(ActivityVoucherAdd
                .getInstance().rateCutFineItems.get(index).getRemarks());
        // payRec 1 selects position 1 and any other value position 0, matching the mapping in
        // saveItem.
        ActivityVoucherAdd.getInstance().spRCFPRType.setSelection(ActivityVoucherAdd
                .getInstance().rateCutFineItems.get(index).getPayRec() != 1 ? 0 : 1);
    }

    /**
     * Shows a dialog with three choices: Yes loads the entry for editing, Delete opens the
     * separate delete confirmation, and Cancel just closes it.
     */
    public void showEditDeleteDialog(final VoucherAddListener voucherAddListener, final int index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityVoucherAdd.getInstance());
        builder.setIcon(R.drawable.ic_mode_edit_black_24dp);
        builder.setTitle(R.string.edit);
        builder.setMessage(R.string.sure_edit);
        builder.setPositiveButton(R.string.title_yes, new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        populateInputs(index);
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton(R.string.delete, new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        confirmDelete(voucherAddListener, index);
                        dialog.dismiss();
                    }
                });
        builder.setNeutralButton(R.string.cancel, new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Opens a popup menu anchored at v; edit goes to populateInputs and delete to confirmDelete.
     */
    void showRowMenu(final VoucherAddListener voucherAddListener, View v, final int index) {

        // populate the popup menu with our application's menu items
        PopupMenu popup = new PopupMenu(ActivityVoucherAdd.getInstance
                (), v);
        popup.getMenuInflater().inflate(R.menu.item_menu, popup.getMenu());

        // set the listener that will be notified when the user clicks an item in
        // the popup menu

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.action_edit:
                        populateInputs(index);
                        break;
                    case R.id.action_delete:
                        confirmDelete(voucherAddListener, index);
                        break;
                    default:
                        break;
                }

                // Returning true marks every menu click as handled, including ids not listed
                // above.
                return true;
            }
        });

        // finally show the popup menu
        popup.show();

    }
}
