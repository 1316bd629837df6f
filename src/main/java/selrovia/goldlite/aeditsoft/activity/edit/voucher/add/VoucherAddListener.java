/*
 * Callbacks from the voucher add helpers back to their host screen: GeneralListFetcher calls
 * onDataRefreshed after a successful load, and CashEntryManager calls onCashItemClick with the
 * tapped row's index in cashItems.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add;

import app.model.receipt.ReceiptDetailModel;
import app.model.receipt.ReceiptNoModel;
import app.model.voucher.VoucherSaveModel;

public interface VoucherAddListener {

    void onDataRefreshed();

    void onPositionChanged(int position);

    void onVoucherSelected(VoucherSaveModel model);

    void onEntryAdded(ReceiptNoModel model);

    void onPaymentAdded(ReceiptDetailModel model);

    void onItemEdit(int position);

    void onItemDeleted(int position);

    void onItemMenu(int position);

    void onCashItemClick(int position);
}
