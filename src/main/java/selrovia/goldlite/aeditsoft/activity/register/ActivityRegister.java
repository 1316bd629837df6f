/*
 * Collects sign-up details from a form, checks them in a fixed order, and sends them to the server
 * through a RegisterRequest. ButterKnife fills the view fields in onCreate, and its generated
 * binder sends clicks on the save button to onViewClicked. A failed check shows a toast and
 * focuses the field at fault. A passing form is trimmed field by field and handed to the request,
 * which calls back onRegisterResult only when the server accepts it. Ticking the terms checkbox
 * opens the terms page in a dialog.
 */
package selrovia.goldlite.aeditsoft.activity.register;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.login.BaseActivity;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.AdvertisementDialog;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import app.register.RegisterModel;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ActivityRegister extends BaseActivity implements RegisterResultListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etCompanyName)
    EditText etCompanyName;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etCity)
    EditText etCity;
    @BindView(R.id.etMobileNo)
    EditText etMobileNo;
    @BindView(R.id.etFullName)
    EditText etFullName;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;
    @BindView(R.id.chbSignupTerms)
    CheckBox chbSignupTerms;

    private static final String TAG = ActivityRegister.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Binding must come before setupToolbar, which uses the bound toolbar and checkbox;
        // otherwise those fields would still be null.
        ButterKnife.bind(this);
        setupToolbar();
    }

    /**
     * Returns true only when every check passes. Checks run top to bottom and stop at the first
     * failure, so one tap shows at most one toast. Empty checks use the raw text, so a field
     * holding only spaces counts as filled.
     */
    boolean validateInput() {
        if (etCompanyName.getText().toString().isEmpty()) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_company_name));
            etCompanyName.requestFocus();
            return false;
        }
        if (etAddress.getText().toString().isEmpty()) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_address));
            etAddress.requestFocus();
            return false;
        }
        if (etEmail.getText().toString().isEmpty()) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_email));
            etEmail.requestFocus();
            return false;
        }

        if (!AppUtils.isValidEmail(etEmail.getText().toString())) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_valid_email));
            etEmail.requestFocus();
            return false;
        }
        if (etCity.getText().toString().isEmpty()) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_city));
            etCity.requestFocus();
            return false;
        }
        if (etMobileNo.getText().toString().isEmpty()) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_mobile_no));
            etMobileNo.requestFocus();
            return false;
        }

        // The empty check above guarantees at least one character, so substring(0, 1) cannot throw
        // here. A number such as "0987654321" stops at this check and never reaches the pattern
        // check below.
        if (etMobileNo.getText().toString().substring(0, 1).equals("0")) {
            AEJewelApp.getInstance().showToast("Please enter valid Mobile Number");
            etMobileNo.requestFocus();
            return false;
        }

        if (!AppUtils.isValidPhone(etMobileNo.getText().toString())) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_valid_mobile));
            etMobileNo.requestFocus();
            return false;
        }

        if (etFullName.getText().toString().isEmpty()) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_fullname));
            etFullName.requestFocus();
            return false;
        }
        if (etUserName.getText().toString().isEmpty()) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_username));
            etUserName.requestFocus();
            return false;
        }
        if (etPassword.getText().toString().isEmpty()) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_password));
            etPassword.requestFocus();
            return false;
        }

        // Length is counted after trimming, so "  abc  " counts as 3 and fails, while "abcdef"
        // passes.
        if (etPassword.getText().toString().trim().length() < 6) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_password_length));
            etPassword.requestFocus();
            return false;
        }

        if (etConfirmPassword.getText().toString().isEmpty()) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_confirm_password));
            etConfirmPassword.requestFocus();
            return false;
        }
        // The two fields are compared untrimmed, so a trailing space in only one of them makes
        // them differ.
        if (!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_password_mismatch));
            etConfirmPassword.requestFocus();
            return false;
        }

        // No field gets focus for this check; only the toast tells the user what is missing.
        if (!chbSignupTerms.isChecked()) {
            AEJewelApp.getInstance().showToast(getString(R.string.error_verify));
            return false;
        }

        return true;
    }

    void setupToolbar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.register);
        chbSignupTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only checking the box opens the dialog; unchecking does nothing, and checking it
                // again shows the terms again.
                if (b) {
                    showTermsDialog();
                }
            }
        });
    }

    void showTermsDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        AdvertisementDialog newFragment = new AdvertisementDialog();
        // 2 = DialogFragment.STYLE_NO_FRAME
        newFragment.setStyle(2, R.style.TransparentDialog);
        Bundle bundle = new Bundle();
        // The dialog reads the page location from the "Url" argument key; the path points into the
        // app's bundled assets.
        bundle.putString("Url", "file:///android_asset/AEJewel Free-Terms and conditions.htm");
        newFragment.setArguments(bundle);
        newFragment.show(ft, "dialog");
    }

    /**
     * Called by RegisterRequest only when the server's message code is "0". The screen shows the
     * server's message and then closes.
     */
    @Override
    public void onRegisterResult(RegisterModel result) {
        AEJewelApp.getInstance().showToast(result.getMessage());
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.save_new_info)
    public void onViewClicked() {
        if (validateInput()) {

            // TAG, the class name, is passed as the third tracking argument.
            AEJewelApp.getInstance().trackEvent("SettingsActivity", "UserRegistered", TAG);

            //register
            RegisterRequest request = new RegisterRequest(this,
                    etCompanyName.getText().toString().trim(),
                    etAddress.getText().toString().trim(),
                    etCity.getText().toString().trim(),
                    etMobileNo.getText().toString().trim(),
                    etEmail.getText().toString().trim(),
                    etUserName.getText().toString().trim(),
                    etFullName.getText().toString().trim(),
                    etPassword.getText().toString().trim());

            // The constructor takes company, address, city, mobile, email, username, full name,
            // password, which is not the form's order, so changes must keep the argument order.
            // Every value is trimmed first. Sending is asynchronous, so this method returns before
            // any reply arrives.
            request.send();
        }
    }
}
