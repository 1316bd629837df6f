package selrovia.goldlite.aeditsoft.activity.register;

import app.register.RegisterModel;

/**
 * Interface to get register result.
 */
public interface RegisterResultListener {
    /**
     *
     * @param result are of class RegisterModel.
     */
    void onRegisterResult(RegisterModel result);
}
