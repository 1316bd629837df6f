/*
 * Lets a user either change a password by giving the old and new one, or, when started with a
 * "questionShareModel" extra, set a new password without the old one. onCreate binds the views,
 * then initViews picks the mode from that extra and setupAds hides or loads the banner. The save
 * button runs validateInputs and then submits a ChangePasswordRequest or a ResetPasswordRequest,
 * with this activity as the callback. Either success callback clears the login flag and restarts
 * at LoginActivity. The mode lives in questionShareModel, where null means change mode.
 */
package selrovia.goldlite.aeditsoft.activity.changepassword;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.login.LoginActivity;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.custom.AppLockCallbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import app.activity.BaseActivity;
import app.model.verify.VerifyUsernameModel;
import app.support.AppPreferences;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ActivityChangePassword extends BaseActivity implements PasswordChangeCallback {

    /**
     * Passed as the label on every tracked event from this screen.
     */
    private static final String className = ActivityChangePassword.class.getName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etOldPassword)
    EditText etOldPassword;
    @BindView(R.id.etNewPassword)
    EditText etNewPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;
    @BindView(R.id.adView)
    AdView adView;
    /**
     * Set only in initViews from the intent extra; a non-null value selects reset mode and skips
     * the old-password check.
     */
    private VerifyUsernameModel questionShareModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Must run before initViews and setupAds, because it fills the @BindView fields that both
        // use; until then those fields are null.
        ButterKnife.bind(this);
        initViews();
        setupAds();
    }

    /*
    Validate data
     */
    boolean validateInputs() {
        // Checks run in order and the first one that fails shows a toast, focuses its field and
        // returns false. For example, a new password of "  abcde " trims to "abcde", which has
        // length 5, so it fails the length check even though it is not empty.
        if (questionShareModel == null && etOldPassword.getText().toString().trim().isEmpty()) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_old_password));
            etOldPassword.requestFocus();
            return false;
        } else if (etNewPassword.getText().toString().trim().isEmpty()) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_new_password));
            etNewPassword.requestFocus();
            return false;
        } else if (etNewPassword.getText().toString().trim().length() < 6) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_password_length));
            etNewPassword.requestFocus();
            return false;
        } else if (etConfirmPassword.getText().toString().trim().isEmpty()) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_confirm_password));
            etConfirmPassword.requestFocus();
            return false;
        } else if (etConfirmPassword.getText().toString().length() < 6) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_password_length));
            etConfirmPassword.requestFocus();
            return false;
        } else if (!etNewPassword.getText().toString().trim().equals(etConfirmPassword.getText().toString().trim())) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_password_mismatch));
            etConfirmPassword.requestFocus();
            return false;
        }
        return true;
    }

    /*
    Initialize views
     */
    void initViews() {
        setSupportActionBar(toolbar);
        // The action bar is available here only because setSupportActionBar was called on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.change_password);

        if (getIntent().getSerializableExtra("questionShareModel") != null) {
            questionShareModel = (VerifyUsernameModel) getIntent().getSerializableExtra("questionShareModel");
            // GONE also removes the field's space from the layout, so the hidden old password is
            // never entered in reset mode.
            etOldPassword.setVisibility(View.GONE);
        }
    }

    /*
    Show advertisement
     */
    void setupAds() {
        // Paid users never build an ad request; the banner is only hidden.
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
        } else {
            // The request registers the test device id taken from a string resource.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_device)).build();
            adView.loadAd(adRequest);
        }
    }

    /*
    Toolbar item click listener
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int item_id = item.getItemId();
        // The toolbar's up arrow closes this screen, and the item is still passed on to super.
        if (item_id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.save_new_info)
    public void onViewClicked() {
        // Validate inputs
        if (!validateInputs()) {
            return;
        }

        // Change mode sends the trimmed old and new passwords. Reset mode sends the confirm field
        // trimmed.
        if (questionShareModel == null) {
            AEJewelApp.getInstance().trackEvent("ActivityChangePassword", "ChangePassword", className);
            // Change mode takes the user id from the stored preferences, while reset mode takes it
            // from questionShareModel.
            new ChangePasswordRequest(this, AppPreferences.getInstance().getUserID(),
                    etOldPassword.getText().toString().trim(),
                    etNewPassword.getText().toString().trim()).submit();
        } else {
            AEJewelApp.getInstance().trackEvent("ActivityChangePassword", "ResetPassword", className);
            new ResetPasswordRequest(this, questionShareModel.getUserID(),
                    etConfirmPassword.getText().toString().trim()).submit();
        }
    }

    @Override
    public void onPasswordReset() {
        // The login flag is cleared before LoginActivity starts, so the user must sign in again
        // with the new password.
        AppPreferences.getInstance().setLogin(false);
        startActivity(new Intent(ActivityChangePassword.this, LoginActivity.class));
        // finishAffinity finishes this activity and the ones below it in the task, so Back cannot
        // return to screens from before the change.
        finishAffinity();
    }

    @Override
    public void onPasswordChanged() {
        // Runs the same steps as onPasswordReset.
        AppPreferences.getInstance().setLogin(false);
        startActivity(new Intent(ActivityChangePassword.this, LoginActivity.class));
        finishAffinity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only in reset mode does pausing turn the app lock off through setShouldLock(false); in
        // change mode the lock setting is left as it is.
        if (getIntent().getSerializableExtra("questionShareModel") != null) {
            AppLockCallbacks.setShouldLock(false);
        }
    }
}
