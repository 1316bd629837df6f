/*
 * Shows a four-digit PIN keypad that must be passed before the app continues. When no PIN is
 * stored and none has been sent, it generates one and sends it through OtpSender. Digit and delete
 * taps edit a hidden EditText, and updatePinDots mirrors its length into four dot views. Once four
 * digits are present, updatePinDots calls verifyPin. A match clears the lock flag in
 * AppLockCallbacks and closes the screen, while the third mismatch marks the user logged out and
 * restarts at LoginActivity. The PIN, send state, timestamps and profile text all live in the
 * AppPreferences singleton, which requestOtp and onOtpSent both read and update.
 */
package selrovia.goldlite.aeditsoft.activity.lock;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.login.LoginActivity;
import selrovia.goldlite.aeditsoft.custom.AppLockCallbacks;
import selrovia.goldlite.aeditsoft.dialog.DBDialogPincode;
import selrovia.goldlite.aeditsoft.dialog.DBVerifyUsernameDialog;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.activity.BaseActivity;
import app.account.ResultListener;
import app.callback.RefreshListener;
import app.model.verify.VerifyUsernameModel;
import app.support.AppPreferences;
import app.support.SupportContactDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.security.SecureRandom;

/**
 * Implements four callback interfaces so dialogs and OtpSender can report back to it; the view
 * fields below are filled in by AppLockActivity_ViewBinding when ButterKnife.bind runs.
 */
public class AppLockActivity extends AppCompatActivity implements ResultListener, RefreshListener, OtpSentListener, OtpSender.Host {
    /**
     * Starts at 1 and is incremented before the check in verifyPin, so wrong PINs take it to 2, 3
     * and then 4, and only the third wrong PIN (4 > 3) triggers logout. It lives in this instance
     * only, and the activity finishes on pause, so a fresh lock screen counts from the start
     * again.
     */
    private int wrongAttempts = 1;
    @BindView(R.id.tvAppLockCompany)
    TextView tvAppLockCompany;
    @BindView(R.id.tvApplockUsername)
    TextView tvApplockUsername;
    @BindView(R.id.etAppLockPinnumber)
    EditText etAppLockPinnumber;
    @BindView(R.id.tvPin1)
    TextView tvPin1;
    @BindView(R.id.tvPin2)
    TextView tvPin2;
    @BindView(R.id.tvPin3)
    TextView tvPin3;
    @BindView(R.id.tvPin4)
    TextView tvPin4;
    @BindView(R.id.ivAppLockClear)
    ImageView ivAppLockClear;
    @BindView(R.id.tvApplockEnterPin)
    TextView tvApplockEnterPin;
    @BindView(R.id.ivLocker1)
    LinearLayout ivLocker1;
    @BindView(R.id.ivLocker2)
    LinearLayout ivLocker2;
    @BindView(R.id.ivLocker3)
    LinearLayout ivLocker3;
    @BindView(R.id.ivLocker4)
    LinearLayout ivLocker4;
    @BindView(R.id.ivLocker5)
    LinearLayout ivLocker5;
    @BindView(R.id.ivLocker6)
    LinearLayout ivLocker6;
    @BindView(R.id.ivLocker7)
    LinearLayout ivLocker7;
    @BindView(R.id.ivLocker8)
    LinearLayout ivLocker8;
    @BindView(R.id.ivLocker9)
    LinearLayout ivLocker9;
    @BindView(R.id.ivLockClear)
    LinearLayout ivLockClear;
    @BindView(R.id.ivLocker0)
    LinearLayout ivLocker0;
    @BindView(R.id.adView)
    AdView adView;
    /**
     * Created lazily by showProgress and then reused; dismissProgress accepts it still being null.
     */
    ProgressDialog progressDialog;

    /**
     * Dismisses only a dialog that exists and is showing; any exception from the window is printed
     * rather than thrown.
     */
    public void dismissProgress() {
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onCreate. Sends nothing while AppPreferences says a PIN was already sent or a
     * PIN is stored; onOtpSent sets the sent flag and time that gate later calls.
     */
    void requestOtp() {
        try {
            // A new four-digit PIN is generated and sent only when none is set and the resend time has passed
            if (!AppPreferences.getInstance().isSentOtp() && AppPreferences.getInstance().getPin().length() == 0) {
                // Converts the stored send time minus now from milliseconds to whole minutes;
                // integer division truncates toward zero, so a time 30 s in the past gives 0 and
                // does not pass, while 90 s in the past gives -1.
                long _minutes = ((AppPreferences.getInstance().getSendOtpTime() - System.currentTimeMillis()) / 1000) / 60;
                if (_minutes < 0) {
                    // nextInt(10000) yields 0 to 9999 and %04d pads it to four characters, so 42
                    // becomes "0042", matching the four-character entry that verifyPin compares.
                    String otp1 = String.format("%04d", new SecureRandom().nextInt(10000));
                    // The PIN is stored before sending, so even if send throws, getPin is no
                    // longer empty and later calls skip generation.
                    AppPreferences.getInstance().setPin(otp1);
                    try {
                        // This activity is passed in both positions; it implements both
                        // OtpSender.Host and OtpSentListener.
                        new OtpSender(this, otp1, this).send();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e2) {
            // Failures reading preferences or generating the PIN open the support dialog instead
            // of crashing; a send failure is caught separately above and only printed.
            showErrorDialog(R.string.something_wrong);
        }
    }

    /**
     * Paid users get the banner removed with GONE so it takes no layout space; others load an ad
     * whose request registers the test device id from resources.
     */
    void setupAds() {
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
            return;
        }
        AdRequest.Builder ad = new AdRequest.Builder();
        ad.addTestDevice(getResources().getString(R.string.test_device));
        adView.loadAd(ad.build());
    }

    /**
     * Non-cancelable, so a tap outside does not close it; both buttons only dismiss, leaving the
     * lock screen as it was.
     */
    void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onRefresh() {
        DBVerifyUsernameDialog usernameDialog = new DBVerifyUsernameDialog();
        usernameDialog.setPresenter(this);
        usernameDialog.show(getSupportFragmentManager(), "DBVerifyUsernameDialog");
    }

    /**
     * Used for failures in requestOtp; the positive button opens the support contact options with
     * an empty string before dismissing.
     */
    void showErrorDialog(int messageID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(messageID);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.contactUsMain, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new SupportContactDialog(AppLockActivity.this).showContactOptions("");
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Creates the dialog once and reuses it; if it is already visible, the message is left
     * unchanged, so a second call with another resource id does not update the text.
     */
    public void showProgress(int resourceID) {
        try {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(this);
            }
            if (!this.progressDialog.isShowing()) {
                this.progressDialog.setMessage(getString(resourceID));
                this.progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResult(VerifyUsernameModel response) {
        response.setFlag(true);
        Intent intent = new Intent(this, ChangePinActivity.class);
        intent.putExtra("PinReset", true);
        startActivity(intent);
    }

    @Override
    public void onOtpSent() {
        AppPreferences.getInstance().setSentOtp(true);
        AppPreferences.getInstance().setSendOtpTime(System.currentTimeMillis());
        showMessageDialog("Security PIN has been sent to your registered Mobile Number " + AppPreferences.getInstance().getMobileNo().substring(0, 2) + "xxxxx" + AppPreferences.getInstance().getMobileNo().substring(7, 10));
    }

    @Override
    public void onBackPressed() {
        Intent startMain = new Intent("android.intent.action.MAIN");
        startMain.addCategory("android.intent.category.HOME");
        startMain.setFlags(268435456);
        startActivity(startMain);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock);
        ButterKnife.bind(this);
        if (BaseActivity.getInstance() != null) {
            requestOtp();
            setupAds();
            tvAppLockCompany.setText(AppPreferences.getInstance().getCompName());
            tvApplockUsername.setText(AppPreferences.getInstance().getFullName());
            return;
        }
        AppLockActivity.this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    @OnClick({R.id.ivAppLockClear, R.id.ivLocker1, R.id.ivLocker2, R.id.ivLocker3, R.id.ivLocker4, R.id.ivLocker5, R.id.ivLocker6, R.id.ivLocker7, R.id.ivLocker8, R.id.ivLocker9, R.id.ivLockClear, R.id.ivLocker0, R.id.ivLockInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLocker0:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText() + "0");
                updatePinDots();
                return;
            case R.id.ivLocker1:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText() + "1");
                updatePinDots();
                return;
            case R.id.ivLocker2:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText() + "2");
                updatePinDots();
                return;
            case R.id.ivLocker3:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText() + "3");
                updatePinDots();
                return;
            case R.id.ivLocker4:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText() + "4");
                updatePinDots();
                return;
            case R.id.ivLocker5:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText() + "5");
                updatePinDots();
                return;
            case R.id.ivLocker6:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText() + "6");
                updatePinDots();
                return;
            case R.id.ivLocker7:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText() + "7");
                updatePinDots();
                return;
            case R.id.ivLocker8:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText() + "8");
                updatePinDots();
                return;
            case R.id.ivLocker9:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText() + "9");
                updatePinDots();
                return;
            // ivLockClear removes only the last digit, whereas ivAppLockClear empties the field.
            case R.id.ivLockClear:
                deleteLastDigit();
                updatePinDots();
                return;
            case R.id.ivLockInfo:
                // Uses the same minute conversion as requestOtp, against the stored change-PIN
                // time. The pincode dialog opens only once that time is at least a full minute in
                // the past; otherwise a message is shown instead.
                long _days = ((AppPreferences.getInstance().getChangePinTime() - System.currentTimeMillis()) / 1000) / 60;
                if (_days < 0) {
                    DBDialogPincode dbDialogPincode = new DBDialogPincode();
                    dbDialogPincode.setListener(this);
                    dbDialogPincode.show(getSupportFragmentManager(), "DBPincodeDialog");
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.reset_pin_change);
                // A null listener lets the ok button simply close the dialog.
                builder.setPositiveButton("ok", null);
                builder.show();
                return;
            default:
                return;
        }
    }

    @OnClick({R.id.ivAppLockClear})
    public void onViewClicked() {
        etAppLockPinnumber.setText("");
        updatePinDots();
    }

    /**
     * On empty text the field is set back to empty, so repeated deletes do no harm.
     */
    private void deleteLastDigit() {
        String pinNumber = etAppLockPinnumber.getText().toString();
        if (pinNumber.length() > 0) {
            pinNumber = pinNumber.substring(0, pinNumber.length() - 1);
        }
        etAppLockPinnumber.setText(pinNumber);
    }

    /**
     * Shows dot n for each of the first n digits; lengths above four match no case and leave the
     * dots as they were. Only a length of exactly four calls verifyPin, so each entry is checked
     * once.
     */
    private void updatePinDots() {
        switch (etAppLockPinnumber.getText().toString().length()) {
            case 0:
                tvPin1.setVisibility(View.INVISIBLE);
                tvPin2.setVisibility(View.INVISIBLE);
                tvPin3.setVisibility(View.INVISIBLE);
                tvPin4.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvPin1.setVisibility(View.VISIBLE);
                tvPin2.setVisibility(View.INVISIBLE);
                tvPin3.setVisibility(View.INVISIBLE);
                tvPin4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tvPin1.setVisibility(View.VISIBLE);
                tvPin2.setVisibility(View.VISIBLE);
                tvPin3.setVisibility(View.INVISIBLE);
                tvPin4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tvPin1.setVisibility(View.VISIBLE);
                tvPin2.setVisibility(View.VISIBLE);
                tvPin3.setVisibility(View.VISIBLE);
                tvPin4.setVisibility(View.INVISIBLE);
                break;
            case 4:
                tvPin1.setVisibility(View.VISIBLE);
                tvPin2.setVisibility(View.VISIBLE);
                tvPin3.setVisibility(View.VISIBLE);
                tvPin4.setVisibility(View.VISIBLE);
                break;
        }
        if (etAppLockPinnumber.getText().toString().length() == 4) {
            verifyPin();
        }
    }

    private void verifyPin() {
        // An exact string comparison, so leading zeros count: "0042" does not match "42".
        if (AppPreferences.getInstance().getPin().equals(etAppLockPinnumber.getText().toString())) {
            // Success clears the shared lock flag and closes only this screen.
            AppLockCallbacks.setShouldLock(false);
            finish();
            return;
        }
        this.wrongAttempts++;
        // Too many wrong PINs log the user out and return to the login screen
        if (this.wrongAttempts > 3) {
            // Logout marks the session as not logged in and stores the current time as the lock
            // time, then opens LoginActivity with EXIT and CLEAR_TOP.
            AppPreferences.getInstance().setLogin(false);
            AppPreferences.getInstance().setTimeLock(System.currentTimeMillis());
            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginIntent.putExtra("EXIT", true);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(loginIntent);
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity; versions 16 and lower use the ActivityCompat helper instead.
            if (Build.VERSION.SDK_INT > 16) {
                finishAffinity();
            } else {
                ActivityCompat.finishAffinity(this);
            }
            return;
        }
        // A wrong but non-final attempt clears the entry, so the next four taps start a new check.
        etAppLockPinnumber.setText("");
        updatePinDots();
        Toast.makeText(getApplicationContext(), getString(R.string.pin_not_match), Toast.LENGTH_SHORT)
                .show();
    }
}
