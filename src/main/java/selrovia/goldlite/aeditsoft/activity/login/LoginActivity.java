/*
 * Runs the login screen. onCreate applies the saved language, binds the views and fills the
 * language spinner. If the user chose to stay logged in, it jumps straight to MainActivity, and it
 * may show a session timer dialog. login checks the network and the fields, and then performLogin
 * posts the credentials. A success code copies the returned profile and the per-language credit
 * and debit labels into AppPreferences. fetchGeneralList then loads the customer and item lists
 * into AEJewelApp before opening MainActivity. Failed or rejected calls dismiss the progress and
 * show a dialog. Forgot password and register open their own dialog or screen.
 */
package selrovia.goldlite.aeditsoft.activity.login;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.changepassword.ActivityChangePassword;
import selrovia.goldlite.aeditsoft.activity.main.MainActivity;
import selrovia.goldlite.aeditsoft.activity.register.ActivityRegister;
import selrovia.goldlite.aeditsoft.adaper.SuggestionAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.custom.AppLockCallbacks;
import selrovia.goldlite.aeditsoft.dialog.DBDialogTimer;
import selrovia.goldlite.aeditsoft.dialog.DBVerifyUsernameDialog;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import app.account.ResultListener;
import app.model.general.GeneralListModel;
import app.login.model.LoginModel;
import app.model.verify.VerifyUsernameModel;
import app.support.AppPreferences;
import app.support.AppUtils;
import app.support.CipherHelper;
import app.support.SupportContactDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ResultListener so DBVerifyUsernameDialog can hand back the verified username model
 * through onResult.
 */
public class LoginActivity extends BaseActivity implements ResultListener {


  private final static String TAG = LoginActivity.class.getName();
  /**
   * The spinner is bound by ButterKnife, while the inputs below are looked up by hand in
   * initViews.
   */
  @BindView(R.id.spLanguages)
  AppCompatSpinner spLanguages;
  /**
   * Spinner position i maps to languageNames.get(i), so the adapter and the selection listener
   * both depend on this list's order.
   */
  ArrayList<String> languageNames = new ArrayList<>();
  private EditText userNameInput;
  private EditText passwordInput;
  private AppCompatCheckBox keepLoginCheckBox;
  /**
   * Shared by both requests; fetchGeneralList overwrites the login call once login has succeeded.
   */
  Call<ResponseBody> loginCall;


  @BindView(R.id.tv_app_version)
  TextView tv_app_version;

  /**
   * finish removes the login screen from the back stack, so Back from MainActivity does not return
   * here.
   */
  private void openMainActivity() {
    AEJewelApp.getInstance().trackEvent("MainActivity",
      "NormalLoginUser",
      TAG);
    Intent intent = new Intent(this, MainActivity.class);
    startActivity(intent);
    AppLockCallbacks.setShouldLock(true);
    finish();
  }

  /**
   * Appends without clearing first, so it must run only once per activity instance, as it does in
   * onCreate.
   */
  private void loadLanguageNames() {
    for (String language : AEJewelApp.languageCodes.keySet()) {
      languageNames.add(language);
    }
  }

  /**
   * changed is computed before the new value is saved, so it compares against the previous choice.
   * For example, saved "en" and selected "gu" gives true, and the AppUtils call runs. Selecting
   * "en" again only refreshes the resource configuration.
   */
  void changeLanguage(String languageSelected) {
    boolean changed = !languageSelected.equals(AppPreferences.getInstance().getLanguageSelected());
    AppPreferences.getInstance().setLanguageSelected(languageSelected);
    Locale myLocale = new Locale(languageSelected);
    Resources res = getResources();
    DisplayMetrics dm = res.getDisplayMetrics();
    Configuration conf = res.getConfiguration();

    // setLocale exists from API 17; older releases assign the public locale field instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

      conf.setLocale(myLocale);
    } else {

      conf.locale = myLocale;
    }

    res.updateConfiguration(conf, dm);
    if (changed) AppUtils.changeLanguage(this, languageSelected);
  }

  void showSessionTimerDialog() {
    if (AppPreferences.getInstance().isTimeLock()) {
      long startDate = System.currentTimeMillis();
      long endDate = AppPreferences.getInstance().getTimeLock();
      // Integer division truncates toward zero. An end time 9.5 minutes ahead gives 9 and shows
      // the dialog, and an end time 30 minutes in the past gives -30, which is also below 10.
      long diffMinutes = (endDate - startDate) / 1000 / 60;
      if (diffMinutes < 10) {
        DBDialogTimer dialogTimer = new DBDialogTimer();
        dialogTimer.setCancelable(false);
        dialogTimer.show(getSupportFragmentManager(), "datePicker");
      }
    }
  }

  /**
   * Sends the app key and the company, account, user type and user ids that performLogin just
   * saved, so it must run after those preferences are written.
   */
  void fetchGeneralList() {
    loginCall = ApiClient.getInstance().getRetrofit().create(ApiInterface.class).getGeneralList(
      AppPreferences.getInstance().getAppKey(),
      AppPreferences.getInstance().getCompID(),
      AppPreferences.getInstance().getAccCustIDs(),
      AppPreferences.getInstance().getUserType(),
      AppPreferences.getInstance().getUserID()
    );
    loginCall.enqueue(new Callback<ResponseBody>() {

      @Override
      public void onFailure(Call<ResponseBody> call,
                            Throwable t) {
        t.printStackTrace();
        dismissProgress();
        // A cancelled call and an unclassified failure both show the generic network error, and
        // only a timeout gets the alert variant.
        if (call.isCanceled())
          showNetworkError();
        else if (t instanceof SocketTimeoutException)

          showNetworkErrorAlert();
        else
          showNetworkError();
      }

      @Override
      public void onResponse(Call<ResponseBody> call,
                             Response<ResponseBody> response) {
        try {
          if (response.isSuccessful()) {

            Gson jsonParser = new Gson();
            String jsonObject = null;
            try {
              jsonObject = response.body().string();
            } catch (IOException e) {
              e.printStackTrace();
            }
            if (jsonObject != null) {

              GeneralListModel generalListModel = jsonParser.fromJson(jsonObject,
                      GeneralListModel.class);


              // Each list replaces the app's copy only when it is non-null and non-empty; an empty
              // list leaves the previous contents in place.
              if (generalListModel.getCustList() != null && generalListModel.getCustList().size() != 0)
                AEJewelApp.getInstance().setAccounts(generalListModel.getCustList());

              if (generalListModel.getItemList() != null && generalListModel.getItemList().size() != 0)
                AEJewelApp.getInstance().setEntries(generalListModel.getItemList());

              // MainActivity opens only after a readable body has been parsed here; the progress
              // shown at login is not dismissed on this path.
              openMainActivity();
            }
          } else {
            dismissProgress();
            MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                    R.string.info_title_server_error,
                    R.string.server_maintanance,
                    R.string.ok
            ).show(getSupportFragmentManager(), "WARNING_DIALOG");
          }
        } catch (Exception ex) {
          ex.printStackTrace();
          dismissProgress();

          MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                  R.string.info_title_server_error,
                  R.string.server_maintanance,
                  R.string.ok
          ).show(getSupportFragmentManager(), "WARNING_DIALOG");
        }

      }
    });
  }

  /**
   * The username is checked first, so at most one field shows an error at a time. A value made
   * only of spaces passes here but is sent trimmed to empty.
   */
  boolean validateInputs() {
    if (userNameInput.getText().toString().length() != 0) {
      if (passwordInput.getText().toString().length() != 0) {
        return true;
      } else {
        passwordInput.setError(getResources().getString(R.string.password_error));

      }
    } else {
      userNameInput.setError(getResources().getString(R.string.username_error));
    }

    return false;
  }

  void performLogin() {
    // The progress dialog is skipped while the activity is finishing, since showing a dialog then
    // could fail.
    if (!isFinishing())
      showProgress(R.string.progress_title_login);
    // Sends the app key, the trimmed username and password, the Firebase token, two false flags,
    // the literal "1" and the app version name.
    loginCall = ApiClient.getInstance().getRetrofit().create(ApiInterface.class).loginUser(
      AppPreferences.getInstance().getAppKey(),
      userNameInput.getText().toString().trim(),
      passwordInput.getText().toString().trim(),
      FirebaseInstanceId.getInstance().getToken(),
      false,
      false,
            "1",
      getVersionName()
    );
    loginCall.enqueue(new Callback<ResponseBody>() {

      @Override
      public void onFailure(Call<ResponseBody> call,
                            Throwable t) {
        t.printStackTrace();
        dismissProgress();
        // A cancelled call shows the network alert and a timeout shows the slow-internet message.
        // Any other failure only dismisses progress, with no dialog.
        if (call.isCanceled())
          createAlertDialog(R.drawable.ic_warning_black_24dp,
            R.string.info_network_alert_title,
            R.string.info_network_alert_message,
            R.string.ok
          ).show(getSupportFragmentManager(), "DIALOG_NETWORK_ERROR");
        else if (t instanceof SocketTimeoutException)
          createAlertDialog(R.drawable.ic_warning_black_24dp,
            R.string.info_network_alert_title,
            R.string.info_slow_internet,
            R.string.ok
          ).show(getSupportFragmentManager(), "DIALOG_NETWORK_ERROR");
      }

      @Override
      public void onResponse(Call<ResponseBody> call,
                             Response<ResponseBody> response) {
        try {
          if (response.isSuccessful()) {

            Gson jsonParser = new Gson();
            String jsonObject = null;
            try {
              jsonObject = response.body().string();
            } catch (IOException e) {
              e.printStackTrace();
              // Rethrowing sends an unreadable body to the outer catch, which shows the server
              // error dialog instead of silently stopping.
              throw e;
            }
            if (jsonObject != null) {

              LoginModel loginModel = jsonParser.fromJson(jsonObject,
                LoginModel.class);

              // A message code of "0" (trimmed, case ignored) means the credentials were accepted;
              // any other code shows the invalid-login dialog.
              if (loginModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                // The stay-logged-in flag is saved only when the box is ticked and the server also
                // reports isResetPassword as true.
                if (keepLoginCheckBox.isChecked() && loginModel.isResetPassword())
                  AppPreferences.getInstance().setLogin(true);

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
                // The stored username and password are the trimmed inputs, the same values that
                // were sent.
                AppPreferences.getInstance().setUserName(userNameInput.getText().toString().trim());
                AppPreferences.getInstance().setPassword(passwordInput.getText().toString().trim());
                AppPreferences.getInstance().setMobileNo(loginModel.getMobileNo());
                AppPreferences.getInstance().setCombinePaymentReceipt(loginModel.isCombinePaymentReceipt());

                saveLoginItems(loginModel);
                // Only subscription type 2 counts as paid.
                AppPreferences.getInstance().setPaidUser(loginModel.getSubType() == 2);

                // The progress dialog stays up through this second request; its handlers either
                // open MainActivity or dismiss the dialog on error.
                fetchGeneralList();
              } else {
                dismissProgress();
                MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                        R.string.info_invalid_login_title,
                        R.string.info_invalid_login_message,
                        R.string.ok
                ).show(getSupportFragmentManager(), "WARNING_DIALOG");


              }
            }
          } else {
            dismissProgress();
            MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                    R.string.info_title_server_error,
                    R.string.server_maintanance,
                    R.string.ok
            ).show(getSupportFragmentManager(), "WARNING_DIALOG");
          }
        } catch (Exception ex) {
          ex.printStackTrace();
          dismissProgress();

          MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                  R.string.info_title_server_error,
                  R.string.server_maintanance,
                  R.string.ok
          ).show(getSupportFragmentManager(), "WARNING_DIALOG");
        }

      }
    });
  }

  // Language ID 0 is Gujarati, 1 is English, any other is Hindi
  void saveLoginItems(LoginModel loginModel) {

    // Entries that share a language id overwrite each other, so the last one wins. An empty list
    // leaves the previously saved labels. A null list throws, which the caller's catch turns into
    // the server error dialog.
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
   * Runs after ButterKnife.bind, because it uses spLanguages.
   */
  void initViews() {
    userNameInput = (EditText) findViewById(R.id.userName);
    passwordInput = (EditText) findViewById(R.id.password);
    keepLoginCheckBox = (AppCompatCheckBox) findViewById(R.id.chbKeepLogin);

    // A saved login skips this screen. finish only schedules the close, so the listener setup
    // below still runs.
    if (AppPreferences.getInstance().isLogin()) {
      startActivity(new Intent(this, MainActivity.class));
      AppLockCallbacks.setShouldLock(true);
      finish();
    }


    spLanguages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView,
                                 View view,
                                 int i,
                                 long l) {
        // Display names are mapped to language codes here; a name outside these three cases
        // changes nothing.
        switch (languageNames.get(i)) {
          case "English":
            changeLanguage("en");
            break;
          case "Gujarati":
            changeLanguage("gu");
            break;
          case "Hindi":
            changeLanguage("hi");
            break;
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });

  }

  /**
   * The dialog gets this activity as its presenter, so a verified username comes back through
   * onResult.
   */
  @OnClick(R.id.forgotPassword)
  public void onForgotPasswordClicked() {
    DBVerifyUsernameDialog dbVerifyUsernameDialog = new DBVerifyUsernameDialog();
    dbVerifyUsernameDialog.setPresenter(this);
    dbVerifyUsernameDialog.show(getSupportFragmentManager(), "DBVerifyUsernameDialog");
  }

  @OnClick(R.id.register)
  public void onRegisterClicked() {
    startActivity(new Intent(this, ActivityRegister.class));
  }

  @Override
  public void onResult(VerifyUsernameModel model) {

    // The verified model travels to the change-password screen under the extra key
    // "questionShareModel".
    startActivity(new Intent(this, ActivityChangePassword.class).putExtra("questionShareModel", model));
  }

  /**
   * Wired as a click handler that takes the clicked view, which it does not use. Without a network
   * it shows the alert and does not check the fields.
   */
  public void login(View view) {
    if (isNetworkConnected()) {
      if (validateInputs())
        performLogin();
    } else {
      createAlertDialog(R.drawable.ic_warning_black_24dp,
              R.string.info_network_alert_title,
              R.string.info_network_alert_message,
              R.string.ok
      ).show(getSupportFragmentManager(), "DIALOG_NETWORK_ERROR");
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The language must be applied before setContentView, so the layout is inflated with strings
    // for the saved locale.
    changeLanguage(AppPreferences.getInstance().getLanguageSelected());
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);
    loadLanguageNames();
    spLanguages.setAdapter(new SuggestionAdapter(this, R.layout.view_row_autocomplete, R.id.textViewItem, languageNames));
    // The saved language code is looked up among the map's values, and its index is used as the
    // position in the names list. This works only because keySet and values iterate the same map
    // in the same order.
    spLanguages.setSelection(new ArrayList<>(AEJewelApp.languageCodes.values()).indexOf(AppPreferences.getInstance().getLanguageSelected()));
    initViews();
    showSessionTimerDialog();
    Log.i("Encry", "==>" + CipherHelper.getInstance().decrypt("MbZTMBFD3Oz7Pdi5eNpsmHoTSsqXft7+SHc4bSbwrBrhylIaTGXmQ1EyUsUNWw5c"));
    Log.i("Decry", "==>" + CipherHelper.getInstance().encrypt("http://api.example/api/"));


    // If the package lookup fails, the error is only logged and the version label keeps its layout
    // text.
    try {
      String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
      tv_app_version.setText("App Version : " + versionName);
    } catch(PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }

  /**
   * Opens the support contact options from a click in the layout, passing an empty string.
   */
  public void openContactUs(View view) {
    new SupportContactDialog(this).showContactOptions("");
  }
}
