/*
 * Callback contract through which a voucher-detail request hands its parsed result back to the
 * screen that asked for it.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.detail;

import app.model.delete.DeleteVoucherModel;
import app.model.receipt.ReceiptDetailModel;

public interface VoucherDetailListener {
    void onVoucherDetailLoaded(ReceiptDetailModel voucherDetail);
    void onItemLoaded(DeleteVoucherModel deleteVoucherModel);
}
