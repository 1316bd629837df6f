/*
 * Sends a single change-password call with the app key, user id, old password and new password,
 * and reports the result. submit shows a progress dialog through BaseActivity.getInstance() and
 * enqueues the Retrofit call, so onResponse or onFailure runs later. A 2xx body is read as a
 * string and parsed by Gson into RegisterModel. A message code of "0" calls onPasswordChanged; any
 * other code shows the server's message as a toast. Non-2xx responses and transport failures show
 * network alerts.
 */
package selrovia.goldlite.aeditsoft.activity.changepassword;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.register.RegisterModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordRequest {

    /**
     * Holds the call that submit enqueued.
     */
    Call<ResponseBody> pendingCall;
    PasswordChangeCallback callback;
    int userId;
    String newPassword, oldPassword;

    /**
     * The arguments come in the order old then new, matching how the activity passes them.
     */
    public ChangePasswordRequest(PasswordChangeCallback callback, int userId, String oldPassword, String newPassword) {
        this.callback = callback;
        this.userId = userId;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public void submit() {
        // Show progress
        BaseActivity.getInstance().showProgress(R.string.progress_title_delete_item);

        // Fetching data from server
        pendingCall = ApiClient.getInstance().getRetrofit().create(ApiInterface.class)
                .changePassword(AppPreferences.getInstance().getAppKey(), userId, oldPassword, newPassword);
        pendingCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // isSuccessful is true only for HTTP 2xx codes; everything else goes to the
                    // else branch.
                    if (response.isSuccessful()) {

                        Gson jsonParser = new Gson();
                        String jsonStr = null;
                        try {
                            // If reading the body throws an IOException, jsonStr stays null, so
                            // neither the callback nor a toast runs, and only the progress is
                            // hidden.
                            jsonStr = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (jsonStr != null) {
                            RegisterModel loginModel = jsonParser.fromJson(jsonStr, RegisterModel.class);
                            // The check ignores case; any exception thrown while parsing or
                            // reading these fields falls to the catch below.
                            if (loginModel.getMessageCode().equalsIgnoreCase("0")) {
                                callback.onPasswordChanged();
                            } else {
                                AEJewelApp.getInstance().showToast(loginModel.getMessage());
                            }
                        }
                        // Progress is hidden after the callback, which by then may already have
                        // started the login screen.
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        BaseActivity.getInstance().showNetworkAlert();
                    }

                } catch (Exception e) {
                    // Reached when parsing, a null body or the callback throws; the network alert
                    // is shown here.
                    BaseActivity.getInstance().showNetworkAlert();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                // Canceled calls only hide progress and timeouts show the retry alert. Other
                // failures hide progress and show the network alert.
                if (call.isCanceled())
                    BaseActivity.getInstance().hideProgress();
                else if (t instanceof SocketTimeoutException) {
                    // The timeout path calls showNetworkAlertAgain without calling hideProgress
                    // here.
                    BaseActivity.getInstance().showNetworkAlertAgain();
                } else {
                    BaseActivity.getInstance().hideProgress();
                    BaseActivity.getInstance().showNetworkAlert();
                }
            }
        });
    }

}
