/*
 * Shows a PIN pad that must be filled with a one-time four-digit code before the server is asked
 * to delete all transactions for the stored company. onCreate makes a random code and hands it to
 * OtpSender for delivery. Each key press edits the hidden EditText, updatePinDots redraws the
 * masked dots, and the fourth digit triggers checkEnteredPin. A match calls deleteAllTransactions,
 * whose success clears the login flag and returns to LoginActivity; the third wrong entry logs out
 * and records a lock time instead. Progress and network alerts go through the shared BaseActivity
 * instance, so onCreate closes the screen when that instance is null.
 */
package selrovia.goldlite.aeditsoft.activity.settings;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.lock.ChangePinActivity;
import selrovia.goldlite.aeditsoft.activity.lock.OtpSender;
import selrovia.goldlite.aeditsoft.activity.lock.OtpSentListener;
import selrovia.goldlite.aeditsoft.activity.login.LoginActivity;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.DBDialogPincode;
import selrovia.goldlite.aeditsoft.dialog.DBVerifyUsernameDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.account.ResultListener;
import app.callback.RefreshListener;
import app.model.verify.VerifyUsernameModel;
import app.support.AppPreferences;
import app.support.SupportContactDialog;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the presenter for the username verification dialog (onRefresh, then onResult), as the
 * host and listener for OtpSender (onOtpSent), and as the receiver of the progress callbacks it
 * overrides, which it passes on to BaseActivity.
 */
public class ResetDataLockActivity extends AppCompatActivity implements ResultListener, RefreshListener, OtpSentListener, OtpSender.Host {

    /**
     * These view fields are filled in by ResetDataLockActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and they are null before that call.
     */
    @BindView(R.id.tvAppLockCompany)
    TextView tvAppLockCompany;
    @BindView(R.id.tvApplockUsername)
    TextView tvApplockUsername;
    /**
     * Holds the digits typed so far; it is the single source of truth that updatePinDots,
     * deleteLastDigit and checkEnteredPin all read.
     */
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
    /**
     * The ten digit keys and the delete key are LinearLayouts, not buttons; their clicks all reach
     * onViewClicked(View), which tells them apart by id.
     */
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
    /**
     * Removed from the layout for paid users by setupAds; loaded with an ad request otherwise.
     */
    @BindView(R.id.adView)
    AdView adView;

    /**
     * Starts at 1 and is raised before each comparison. The first miss makes it 2 and the second
     * 3, both allowed; the third makes it 4, which passes the limit of 3 in checkEnteredPin and
     * triggers the lockout.
     */
    private int wrongAttempts = 1;
    /**
     * Set once by generateOtp in onCreate and compared as a string, so leading zeros count: a draw
     * of 7 must be typed as 0007.
     */
    String generatedPin;
    /**
     * Assigned and enqueued only in deleteAllTransactions.
     */
    Call<ResponseBody> deleteCall;


    /**
     * Drops the final character of the entry. On an empty entry the text is set back to empty and
     * nothing else changes. The caller must redraw the dots afterwards.
     */
    private void deleteLastDigit() {
        String s = etAppLockPinnumber.getText().toString();
        if (s.length() > 0) {
            s = s.substring(0, s.length() - 1);
        }
        etAppLockPinnumber.setText(s);
    }

    /**
     * Shows one dot per entered digit, left to right; for example, length 2 shows tvPin1 and
     * tvPin2 and hides the other two. A length above 4 matches no case and leaves the dots as they
     * were. Reaching exactly 4 checks the entry at once, so there is no submit key.
     */
    private void updatePinDots() {
        String s = etAppLockPinnumber.getText().toString();
        switch (s.length()) {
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
        }
        if (s.length() == 4) {
            checkEnteredPin();
        }
    }


    /**
     * On a match, starts the server delete. Otherwise it counts the miss: while under the limit it
     * clears the entry and shows a toast, and past the limit it ends the session and clears the
     * task back to LoginActivity with EXIT set.
     */
    private void checkEnteredPin() {
        if(generatedPin.equals(etAppLockPinnumber.getText().toString())) {
            deleteAllTransactions();
        }else {
            wrongAttempts++;
            if (wrongAttempts > 3) {
                // Turning off the login flag and storing the current time in preferences is what
                // marks the lockout; this screen does not read either value back.
                AppPreferences.getInstance().setLogin(false);
                AppPreferences.getInstance().setTimeLock(System.currentTimeMillis());
                Intent mStartActivity = new Intent(this, LoginActivity.class);
                mStartActivity.putExtra("EXIT", true);
                mStartActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity);
                // finishAffinity is called directly above API 16 and through ActivityCompat
                // otherwise. It closes every activity below this one in the task, so Back cannot
                // return here.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    finishAffinity();
                } else {
                    androidx.core.app.ActivityCompat.finishAffinity(this);
                }
            } else {
                // Clearing the entry and redrawing hides all four dots, so the next attempt starts
                // again from the first digit.
                etAppLockPinnumber.setText("");
                updatePinDots();
                Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.pin_not_match), Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    /**
     * Draws a value from 0 to 9999 with SecureRandom and zero-pads it to four characters; for
     * example, 42 becomes "0042". The code therefore always has the length that updatePinDots
     * waits for. Any exception shows the support error dialog.
     */
    void generateOtp() {
        try {
            SecureRandom random = new SecureRandom();
            generatedPin =  String.format("%04d", random.nextInt(10000));
        } catch (Exception e) {
            showErrorDialog(R.string.something_wrong);
        }
    }

    /**
     * For non-paid users the request also registers the test device id from string resources.
     */
    void setupAds() {
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_device)).build();
            adView.loadAd(adRequest);
        }
    }

    /**
     * Shows the given string resource in a dialog that can't be cancelled by tapping outside it.
     * The positive button opens the support contact options, and the negative button only
     * dismisses. onOtpSent also uses it for a message that is not an error.
     */
    void showErrorDialog(int message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(selrovia.goldlite.aeditsoft.R.string.contactUsMain, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SupportContactDialog contactDialog = new SupportContactDialog(ResetDataLockActivity.this);
                contactDialog.showContactOptions("");
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Opens the username verification dialog with this activity as its presenter; its result comes
     * back through onResult.
     */
    @Override
    public void onRefresh() {
        DBVerifyUsernameDialog dialog = new DBVerifyUsernameDialog();
        dialog.setPresenter(this);
        dialog.show(getSupportFragmentManager(), "DBVerifyUsernameDialog");
    }

    @Override
    public void onResult(VerifyUsernameModel model) {
        model.setFlag(true);
        Intent intent = new Intent(this, ChangePinActivity.class);
        intent.putExtra("PinReset", true);
        startActivity(intent);
    }

    /**
     * Progress is drawn by the shared BaseActivity instance, not by this activity.
     */
    @Override
    public void showProgress(int resourceID) {
        BaseActivity.getInstance().showProgress(resourceID);
    }

    @Override
    public void dismissProgress() {
        BaseActivity.getInstance().hideProgress();
    }

    @Override
    public void onOtpSent() {
        showErrorDialog(R.string.otp_send_mobile);

    }

    /**
     * Sends the delete request with the stored app key, the company id and the app's lock and
     * login flags, and shows progress until a callback hides it. On Android, Retrofit's enqueue
     * runs the request off the main thread and delivers both callbacks back on it, so the
     * callbacks can touch views and start activities.
     */
    public void deleteAllTransactions() {
        BaseActivity.getInstance().showProgress(R.string.progress_title_delete_customer);
        deleteCall = ApiClient.getInstance().getRetrofit().create(ApiInterface.class).
                deleteAllTransation(AppPreferences.getInstance().getAppKey(), AppPreferences.getInstance().getCompID(),
                        AEJewelApp.isAppLocked, AEJewelApp.isLoggedIn);
        deleteCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                // Every failure path hides progress before any alert or dialog appears.
                BaseActivity.getInstance().hideProgress();
                // Cancelled calls and timeouts show a network alert. Other failures show an
                // error dialog.
                if(call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else  if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                } else {
                    showErrorDialog(R.string.something_wrong);
                }

            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Only a successful HTTP status with a readable body ends the session. A
                    // non-2xx status, or a body that fails to read, just hides progress and leaves
                    // the user on this screen.
                    if(response.isSuccessful()) {
                        new com.google.gson.Gson();
                        String result = null;
                        try {
                            // string() reads the whole body; an IOException leaves result null,
                            // which skips the logout.
                            result = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if(result != null) {
                            // Clearing the login flag, starting LoginActivity with CLEAR_TOP and
                            // finishing this screen leaves the user at login once the data is
                            // deleted.
                            AppPreferences.getInstance().setLogin(false);
                            Intent intent = new Intent(ResetDataLockActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    }
                    BaseActivity.getInstance().hideProgress();

                } catch (Exception e) {
                    BaseActivity.getInstance().hideProgress();
                    showErrorDialog(R.string.server_maintanance);
                }
            }
        });
    }

    /**
     * Back sends the user to the home screen in a new task and finishes this activity, instead of
     * returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory( Intent.CATEGORY_HOME );
        homeIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock);
        // Binding must come before setupAds and the setText calls, which use the bound fields.
        ButterKnife.bind(this);
        // Later steps call methods on BaseActivity.getInstance(). When it is null, the screen
        // finishes without making or sending a code.
        if(BaseActivity.getInstance() != null) {
            // Must run before OtpSender is built, because the code is passed to its constructor.
            generateOtp();
            // The code goes to the registered mobile number, as the lock screen's PIN does.
            new OtpSender(this, generatedPin, this).send();
            setupAds();
            tvAppLockCompany.setText(AppPreferences.getInstance().getCompName());
            tvApplockUsername.setText(AppPreferences.getInstance().getFullName());
        } else {
            finish();
        }

    }

    /**
     * Leaving the foreground finishes the activity, so a code can't be entered once the screen has
     * been left; any new launch makes and sends a new one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    /**
     * Every digit key appends its digit and redraws, and the redraw checks the entry once it
     * reaches four digits. ivLockClear removes one digit, and ivLockInfo opens the PIN reset flow.
     */
    @OnClick({R.id.ivLocker1, R.id.ivLocker2, R.id.ivLocker3, R.id.ivLocker4, R.id.ivLocker5,
            R.id.ivLocker6, R.id.ivLocker7, R.id.ivLocker8, R.id.ivLocker9, R.id.ivLockClear, R.id.ivLocker0, R.id.ivLockInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLocker1:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "1");
                updatePinDots();
                break;
            case R.id.ivLocker2:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "2");
                updatePinDots();
                break;
            case R.id.ivLocker3:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "3");
                updatePinDots();
                break;
            case R.id.ivLocker4:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "4");
                updatePinDots();
                break;
            case R.id.ivLocker5:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "5");
                updatePinDots();
                break;
            case R.id.ivLocker6:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "6");
                updatePinDots();
                break;
            case R.id.ivLocker7:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "7");
                updatePinDots();
                break;
            case R.id.ivLocker8:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "8");
                updatePinDots();
                break;
            case R.id.ivLocker9:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "9");
                updatePinDots();
                break;
            case R.id.ivLockClear:
                deleteLastDigit();
                updatePinDots();
                break;
            case R.id.ivLocker0:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "0");
                updatePinDots();
                break;
            case R.id.ivLockInfo:
            {
                // Gives whole minutes until the stored change-PIN time. Java division truncates
                // toward zero, so the value turns negative only once that time is at least 60
                // seconds past. For example, -90,000 ms gives -90 / 60 = -1 and opens the PIN
                // dialog, while -30,000 ms gives 0 and shows the notice.
                long remaining = ((AppPreferences.getInstance().getChangePinTime() - System.currentTimeMillis()) / 1000 )/ 60;
                if(remaining < 0) {
                    DBDialogPincode pincode = new DBDialogPincode();
                    // This activity receives the dialog's callbacks; onRefresh then opens username
                    // verification.
                    pincode.setListener(this);
                    pincode.show(getSupportFragmentManager(), "DBPincodeDialog");
                }
                else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(R.string.reset_pin_change);
                    builder.setPositiveButton("ok", null);
                    builder.show();
                }
                break;
            }

        }
    }

    /**
     * The separate clear icon wipes the whole entry, unlike ivLockClear, which removes only the
     * last digit.
     */
    @OnClick(R.id.ivAppLockClear)
    public void onViewClicked() {
        etAppLockPinnumber.setText("");
        updatePinDots();
    }

}
