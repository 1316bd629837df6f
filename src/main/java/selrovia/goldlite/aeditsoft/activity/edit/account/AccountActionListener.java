/*
 * Callback contract that lets account screens report an action on an account, on a voucher row
 * together with its list position, or on an account entry.
 */
package selrovia.goldlite.aeditsoft.activity.edit.account;

import app.model.account.AccountDetailModel;
import app.model.delete.DeleteAccountModel;
import app.model.delete.DeleteVoucherModel;

public interface AccountActionListener {
  void onAccountAction(AccountDetailModel account);
  void onRowAction(DeleteVoucherModel row, int position);
  void onEntryAction(DeleteAccountModel entry);
}
