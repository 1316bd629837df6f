/*
 * Sends a single reset-password call with the app key, user id and new password. It runs the same
 * Gson parsing and message-code "0" check as ChangePasswordRequest, but calls onPasswordReset on
 * success. Unlike the change request, a non-2xx response only hides the progress and shows no
 * alert. submit shows the progress dialog first, and the results arrive asynchronously in
 * onResponse or onFailure.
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

public class ResetPasswordRequest {

    /**
     * Holds the call that submit enqueued.
     */
    Call<ResponseBody> pendingCall;
    PasswordChangeCallback callback;
    int userId;
    /**
     * The new password to set; no old password is sent in this mode.
     */
    String password;

    public ResetPasswordRequest(PasswordChangeCallback callback, int userId, String password) {
        this.callback = callback;
        this.userId = userId;
        this.password = password;
    }

    public void submit() {
        // Show progress
        BaseActivity.getInstance().showProgress(R.string.progress_title_delete_item);

        // Fetching data from server
        pendingCall = ApiClient.getInstance().getRetrofit().create(ApiInterface.class)
                .resetPassword(AppPreferences.getInstance().getAppKey(), userId, password);
        pendingCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {

                        Gson jsonParser = new Gson();
                        String jsonStr = null;
                        try {
                            // An IOException while reading leaves jsonStr null, so the code skips
                            // the parse and only hides the progress.
                            jsonStr = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (jsonStr != null) {
                            RegisterModel loginModel = jsonParser.fromJson(jsonStr, RegisterModel.class);
                            // A code of "0" means the reset succeeded; any other code shows the
                            // server's own message as a toast.
                            if (loginModel.getMessageCode().equalsIgnoreCase("0")) {
                                callback.onPasswordReset();
                            } else {
                                AEJewelApp.getInstance().showToast(loginModel.getMessage());
                            }
                        }
                    }
                    // Runs for both 2xx and non-2xx responses, unless an exception jumps to the
                    // catch first.
                    BaseActivity.getInstance().hideProgress();

                } catch (Exception e) {
                    // An exception from reading, parsing or the callback shows the network alert;
                    // this path does not hide the progress here.
                    BaseActivity.getInstance().showNetworkAlert();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                // Canceled calls hide progress and timeouts show the retry alert. Other failures
                // hide progress and show the network alert.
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
