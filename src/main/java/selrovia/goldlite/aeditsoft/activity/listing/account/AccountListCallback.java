/*
 * Callback through which the account list and the carry-forward delete result are delivered to the
 * screen that started the request.
 */
package selrovia.goldlite.aeditsoft.activity.listing.account;

import app.model.account2.AccountListModel;
import app.model.delete.DeleteAccountModel;

public interface AccountListCallback {
    void onAccountsLoaded(AccountListModel model);
    void onCarryForwardDone(DeleteAccountModel deleteAccountModel);
}
