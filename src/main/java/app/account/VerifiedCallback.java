/*
 * Callback that receives the model once a username has been verified.
 */
package app.account;

import app.model.verify.VerifyUsernameModel;

public interface VerifiedCallback {
    void onVerified(VerifyUsernameModel model);
}
