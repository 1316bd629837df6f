/*
 * Tells the screen that started a request that the reset or change succeeded.
 */
package selrovia.goldlite.aeditsoft.activity.changepassword;

public interface PasswordChangeCallback {

    void onPasswordReset();

    void onPasswordChanged();
}
