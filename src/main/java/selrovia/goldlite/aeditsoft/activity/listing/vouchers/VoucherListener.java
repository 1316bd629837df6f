/*
 * Callback pair receiving the loaded voucher list and the result of deleting the voucher at a list
 * position.
 */
package selrovia.goldlite.aeditsoft.activity.listing.vouchers;

import app.model.delete.DeleteVoucherModel;
import app.voucher.VoucherListModel;

public interface VoucherListener {
    void onReceiptsLoaded(VoucherListModel receiptListReponseModel);

    void onDeleteResult(DeleteVoucherModel deleteVoucherModel, int position);
}
