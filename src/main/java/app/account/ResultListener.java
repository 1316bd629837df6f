/*
 * Callback that receives a parsed username verification response model.
 */
package app.account;

import app.model.verify.VerifyUsernameModel;

public interface ResultListener {
    void onResult(VerifyUsernameModel responseModel);
}
