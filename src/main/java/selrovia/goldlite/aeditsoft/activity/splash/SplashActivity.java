/*
 * Runs app startup. On API 23 and up it first asks for storage permissions. It then creates the
 * file at the active path on first run, checks the network, loads NameValue records through
 * ContactsReader on a worker thread and hands them to the app object. With no saved login it opens
 * LoginActivity; otherwise autoLogin posts the saved credentials, copies the returned profile into
 * AppPreferences and chains into fetchGeneralList, whose success stores customer and item lists on
 * the app object and opens MainActivity. The items field is written by the worker thread and read
 * by the handler afterwards.
 */
package selrovia.goldlite.aeditsoft.activity.splash;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.login.BaseActivity;
import selrovia.goldlite.aeditsoft.activity.login.LoginActivity;
import selrovia.goldlite.aeditsoft.activity.main.MainActivity;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.custom.AppLockCallbacks;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.analytics.HitBuilders;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import app.model.NameValue;
import app.model.general.GeneralListModel;
import app.login.model.LoginModel;
import app.support.AppPreferences;
import app.support.AppUtils;
import app.support.ContactsReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {
    /**
     * Filled by the worker thread in loadCachedItems and read in the handler only after that
     * thread has sent its message, so the handler sees the loaded list.
     */
    ArrayList<NameValue> items = new ArrayList<>();

    /**
     * Created inside loadCachedItems on the calling thread, which here is the main thread, so
     * handleMessage runs on the main thread and may start activities.
     */
    private Handler handler;

    /**
     * Turns the lock flag on before leaving, so the app lock applies once MainActivity is showing;
     * finish removes the splash from the back stack so Back does not return to it.
     */
    private void openMainScreen() {
        AppLockCallbacks.setShouldLock(true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * On the first start only, creates the file at the active path, so caller ID is on for a new
     * install and stays as the user sets it. An IO failure is logged and startup carries on.
     */
    private void createDataFolder() {
        // isStarted and setStarted make this a one-time step: on every later launch the method
        // returns before touching the file.
        if (AppPreferences.getInstance().isStarted()) return;
        AppPreferences.getInstance().setStarted();
        File sed = new File(AEJewelApp.getActiveFilePath());

        try {
            // createNewFile returns false without error when the file already exists, so a
            // leftover file is kept as it is.
            sed.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the records off the main thread, then continues on the main thread through the
     * handler: stores the records, then either auto-logs in or goes to the login screen.
     */
    private void loadCachedItems() {

        try {
            // A Handler built with no Looper argument binds to the current thread's Looper, so
            // this must be called from a thread that has one; both callers run on the main thread.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {


                    // A null or empty result leaves any records already held by the app object
                    // unchanged.
                    if (items != null && items.size() > 0) {
                        AEJewelApp.getInstance().setRecords(items);
                    }

                    // When a saved session is flagged, the splash stays open while the network
                    // calls of autoLogin run.
                    if (AppPreferences.getInstance().isLogin()) {
                        autoLogin();

                    } else {

                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        // The lock is turned off on the way to LoginActivity, so the login screen
                        // is not locked.
                        AppLockCallbacks.setShouldLock(false);
                        finish();
                    }

                    super.handleMessage(msg);
                }
            };

            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Runs on the worker thread; the assignment happens before sendEmptyMessage,
                    // so the message is only sent once the list is in place. The message carries
                    // no data, only the signal.
                    items = ContactsReader.getInstance().loadContacts();
                    handler.sendEmptyMessage(0);
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Below API 23, or when a storage permission is already held, it continues at once to
     * createDataFolder and checkNetwork. Otherwise it requests both permissions and waits for the
     * result callback.
     */
    void checkPermissions() {

        if (Build.VERSION.SDK_INT >= 23) {

            // The request happens only when both permissions are missing; if either one is
            // granted, startup continues without asking.
            if (ContextCompat
                    .checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // The answer arrives in onRequestPermissionsResult. That method calls
                // checkPermissions again when a permission was granted and does not read
                // request code 1991.
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        1991);

            } else {

                createDataFolder();
                checkNetwork();
            }

        } else {

            createDataFolder();
            checkNetwork();
        }
    }


    /**
     * Kept in a field so the pending request stays reachable after fetchGeneralList returns.
     */
    Call<ResponseBody> generalListCall;

    /**
     * Sends the company, account, user type and user ID saved by autoLogin, so it must run after a
     * successful login has written them to AppPreferences.
     */
    void fetchGeneralList() {

        generalListCall = ApiClient
                .getInstance()
                .getRetrofit()
                .create(ApiInterface.class)
                .getGeneralList(
                        AppPreferences.getInstance().getAppKey(),
                        AppPreferences.getInstance().getCompID(),
                        AppPreferences.getInstance().getAccCustIDs(),
                        AppPreferences.getInstance().getUserType(),
                        AppPreferences.getInstance().getUserID());

        generalListCall.enqueue(new retrofit2.Callback<ResponseBody>() {

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                AEJewelApp.getInstance()
                        .getTracker()
                        .send(
                                new HitBuilders.EventBuilder()
                                        .setCategory("Auto Login general List Failure")
                                        .setAction("exception")
                                        .setLabel("Splash")
                                        .build());

                t.printStackTrace();

                // A canceled call goes to showNetworkError; any other failure goes to
                // showNetworkErrorAlert.
                if (call.isCanceled()) {

                    showNetworkError();

                } else {

                    showNetworkErrorAlert();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {

                    // isSuccessful is true for HTTP codes 200 to 299; any other code shows the
                    // server maintenance dialog.
                    if (response.isSuccessful()) {

                        Gson jsonParser = new Gson();

                        String json = null;

                        try {

                            // ResponseBody.string reads the whole body and closes it, so it can be
                            // read only once.
                            json = response.body().string();

                        } catch (IOException e1) {

                            e1.printStackTrace();
                        }

                        // If reading the body failed, json stays null and neither are the lists
                        // stored nor is the main screen opened.
                        if (json != null) {

                            // A malformed body makes fromJson throw, which lands in the catch
                            // below and shows the same server error dialog.
                            GeneralListModel generalListModel = jsonParser.fromJson(json, GeneralListModel.class);

                            // A null or empty customer list leaves the accounts already held by
                            // the app object in place; the item list below follows the same rule.
                            if (generalListModel.getCustList() != null && generalListModel.getCustList().size() != 0) {

                                AEJewelApp.getInstance().setAccounts(generalListModel.getCustList());
                            }

                            if (generalListModel.getItemList() != null && generalListModel.getItemList().size() != 0) {

                                AEJewelApp.getInstance().setEntries(generalListModel.getItemList());
                            }

                            // Reached after any successful parse, even when both lists were empty.
                            openMainScreen();
                        }
                    } else {

                        dismissProgress();

                        MessageDialog.newInstance(
                                R.drawable.ic_warning_black_24dp,
                                R.string.info_title_server_error,
                                R.string.server_maintanance,
                                R.string.ok)
                                .show(getSupportFragmentManager(), "DIALOG_NETWORK_ERROR");
                    }
                } catch (Exception e) {

                    // Any runtime exception in parsing or storing, including a null body, is
                    // reported to analytics and shown as the server error dialog.
                    AEJewelApp.getInstance()
                            .getTracker()
                            .send(
                                    new HitBuilders.EventBuilder()
                                            .setCategory("Auto Login general List")
                                            .setAction("exception")
                                            .setLabel("Splash")
                                            .build());

                    dismissProgress();

                    MessageDialog.newInstance(
                            R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error,
                            R.string.server_maintanance,
                            R.string.ok)
                            .show(getSupportFragmentManager(), "DIALOG_NETWORK_ERROR");
                }
            }
        });
    }


    /**
     * Logs in again with the saved user name and password. A message code of "0" counts as
     * success, which saves the profile and continues to fetchGeneralList; any other code shows the
     * invalid login dialog.
     */
    void autoLogin() {

        ApiClient
                .getInstance()
                .getRetrofit()
                .create(ApiInterface.class)
                .loginUser(
                        AppPreferences.getInstance().getAppKey(),
                        AppPreferences.getInstance().getUserName(),
                        AppPreferences.getInstance().getPassword(),
                        FirebaseInstanceId.getInstance().getToken() != null ? FirebaseInstanceId.getInstance().getToken() : "",
                        false,
                        false,
                        "1",
                        getVersionName())
                .enqueue(new retrofit2.Callback<ResponseBody>() {

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                        t.printStackTrace();

                        AEJewelApp.getInstance()
                                .getTracker()
                                .send(
                                        new HitBuilders.EventBuilder()
                                                .setCategory("Auto Login failure")
                                                .setAction("exception")
                                                .setLabel("Splash")
                                                .build());

                        dismissProgress();

                        // Both branches show the network alert; a canceled call gets the general
                        // network message and any other failure the slow internet message.
                        if (call.isCanceled()) {

                            createAlertDialog(
                                    R.drawable.ic_warning_black_24dp,
                                    R.string.info_network_alert_title,
                                    R.string.info_network_alert_message,
                                    R.string.ok)
                                    .show(getSupportFragmentManager(), "DIALOG_NETWORK_ERROR");

                        } else {

                            createAlertDialog(
                                    R.drawable.ic_warning_black_24dp,
                                    R.string.info_network_alert_title,
                                    R.string.info_slow_internet,
                                    R.string.ok)
                                    .show(getSupportFragmentManager(), "DIALOG_NETWORK_ERROR");
                        }
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        try {

                            if (response.isSuccessful()) {

                                Gson jsonParser = new Gson();

                                String json = null;

                                try {

                                    json = response.body().string();

                                } catch (IOException e1) {

                                    e1.printStackTrace();
                                    // Rethrowing sends an unreadable body to the outer catch, so
                                    // it ends in the server error dialog instead of stopping with
                                    // no feedback.
                                    throw e1;
                                }

                                if (json != null) {

                                    LoginModel loginModel = jsonParser.fromJson(json, LoginModel.class);

                                    // trim and equalsIgnoreCase accept codes such as " 0 ". A null
                                    // message code throws here and is handled by the outer catch.
                                    if (loginModel.getMessageCode().trim().equalsIgnoreCase("0")) {

                                        AppPreferences.getInstance().setHeaderText(loginModel.getHeaderText());
                                        AppPreferences.getInstance().setCompID(loginModel.getCompID());
                                        AppPreferences.getInstance().setUserID(loginModel.getUserID());
                                        AppPreferences.getInstance().setCompName(loginModel.getCompName());
                                        AppPreferences.getInstance().setEmail(loginModel.getEmail());
                                        AppPreferences.getInstance().setAddress(loginModel.getAddress());
                                        AppPreferences.getInstance().setCustID(loginModel.getCustID());
                                        AppPreferences.getInstance().setFullName(loginModel.getFullName());
                                        AppPreferences.getInstance().setUserRights(loginModel.getUserRights());
                                        AppPreferences.getInstance().setUserType(loginModel.getUserType());
                                        AppPreferences.getInstance().setSubType(loginModel.getSubType());
                                        AppPreferences.getInstance().setRefferelCode(loginModel.getRefferalCode());
                                        AppPreferences.getInstance().setAccCustIDs(loginModel.getAccCustIDs());
                                        AppPreferences.getInstance().setResetPassword(loginModel.isResetPassword());
                                        AppPreferences.getInstance().setSubscriptionEndDate(AppUtils.toShortDate(loginModel.getSubEndDate()));
                                        AppPreferences.getInstance().setMobileNo(loginModel.getMobileNo());
                                        AppPreferences.getInstance().setCombinePaymentReceipt(loginModel.isCombinePaymentReceipt());

                                        // Runs after the profile fields are stored and walks the
                                        // credit and debit label list from the same response.
                                        saveLoginSettings(loginModel);

                                        Log.i("Header", "==>" + loginModel.getHeaderText());

                                        // sub type 2 marks a paid subscription
                                        AppPreferences
                                                .getInstance()
                                                .setPaidUser(loginModel.getSubType() == 2);

                                        // Chains into fetchGeneralList only on success. It runs
                                        // after setCompID, setUserID, setUserType and
                                        // setAccCustIDs above, because that request sends their
                                        // values.
                                        fetchGeneralList();

                                    } else {

                                        MessageDialog.newInstance(
                                                R.drawable.ic_warning_black_24dp,
                                                R.string.info_invalid_login_title,
                                                R.string.info_invalid_login_message,
                                                R.string.ok)
                                                .show(getSupportFragmentManager(), "DIALOG_NETWORK_ERROR");
                                    }
                                }
                            } else {

                                dismissProgress();

                                MessageDialog.newInstance(
                                        R.drawable.ic_warning_black_24dp,
                                        R.string.info_title_server_error,
                                        R.string.server_maintanance,
                                        R.string.ok)
                                        .show(getSupportFragmentManager(), "DIALOG_NETWORK_ERROR");
                            }
                        } catch (Exception e) {

                            dismissProgress();

                            AEJewelApp.getInstance()
                                    .getTracker()
                                    .send(
                                            new HitBuilders.EventBuilder()
                                                    .setCategory("Auto Login exception")
                                                    .setAction("exception")
                                                    .setLabel("Splash")
                                                    .build());

                            MessageDialog.newInstance(
                                    R.drawable.ic_warning_black_24dp,
                                    R.string.info_title_server_error,
                                    R.string.server_maintanance,
                                    R.string.ok)
                                    .show(getSupportFragmentManager(), "DIALOG_NETWORK_ERROR");
                        }
                    }
                });
    }


    /**
     * Picks the credit and debit labels by language ID: 0 fills the Gu pair, 1 the En pair and any
     * other ID the Hi pair. When several entries map to one pair the last one wins, so a list with
     * IDs 1, 2 and 5 sets En from the first entry and Hi from the third. A null list throws at the
     * size call.
     */
    void saveLoginSettings(LoginModel loginModel) {

        for (int i = 0; i < loginModel.getCreditDebitList().size(); i++) {

            if (loginModel.getCreditDebitList().get(i).getLanguageID() == 0) {

                AppPreferences.getInstance().setGuCredit(loginModel.getCreditDebitList().get(i).getCreditText());
                AppPreferences.getInstance().setGuDebit(loginModel.getCreditDebitList().get(i).getDebitText());

            } else if (loginModel.getCreditDebitList().get(i).getLanguageID() == 1) {

                AppPreferences.getInstance().setEnCredit(loginModel.getCreditDebitList().get(i).getCreditText());
                AppPreferences.getInstance().setEnDebit(loginModel.getCreditDebitList().get(i).getDebitText());

            } else {

                AppPreferences.getInstance().setHiCredit(loginModel.getCreditDebitList().get(i).getCreditText());
                AppPreferences.getInstance().setHiDebit(loginModel.getCreditDebitList().get(i).getDebitText());
            }
        }
    }

    /**
     * Only delegates to loadCachedItems.
     */
    void startLoading() {

        loadCachedItems();
    }

    /**
     * Without a connection it shows a toast and closes the screen, so the user must relaunch; with
     * one it starts loading.
     */
    void checkNetwork() {

        if (isNetworkConnected()) {

            startLoading();

        } else {

            Toast.makeText(getApplicationContext(), R.string.info_network_alert_message, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // Everything after the layout is driven from here: permissions first, then file creation,
        // the network check and loading.
        checkPermissions();

    }

    /**
     * When nothing was granted the screen closes; otherwise the current permission state decides
     * whether startup continues.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // An empty grantResults array, which happens when the request is interrupted, leaves this
        // false and closes the screen.
        boolean granted = false;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) granted = true;
        }

        if (granted) {
            checkPermissions();
        } else {
            finish();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared each time the splash is shown, so the app lock does not cover this screen;
        // openMainScreen sets it again on the way out.
        AppLockCallbacks.setShouldLock(false);
    }
}
