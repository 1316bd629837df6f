package app.account;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.login.LoginBaseActivity;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.model.verify.VerifyUsernameModel;
import app.support.AppPreferences;

import i.a.d.e;

import java.io.IOException;
import java.net.SocketTimeoutException;

import m.f0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks a username with the server and notifies VerifiedCallback only when the server accepts it.
 */
public class UsernameVerifier {

    VerifiedCallback listener;
    String username;
    Call<f0> call;

    public UsernameVerifier(VerifiedCallback listener, String username) {
        this.listener = listener;
        this.username = username;
    }

    /**
     * Uses LoginBaseActivity's current instance for progress and dialogs, so one must exist while
     * the request runs.
     */
    public void verify() {
        LoginBaseActivity.getInstance().showProgress(R.string.progress_title_delete_item);
        ApiInterface apiService = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        call = apiService.verifyUsername(AppPreferences.getInstance().getAppKey(), username);

        call.enqueue(new Callback<f0>() {

            @Override
            public void onFailure(Call<f0> call, Throwable t) {

                t.printStackTrace();
                // A cancelled call shows the plain network error, a timeout shows the alert, and
                // any other failure shows nothing more.
                if (call.isCanceled()) {
                    LoginBaseActivity.getInstance().showNetworkError();
                } else {
                    if (t instanceof SocketTimeoutException) {
                        LoginBaseActivity.getInstance().showNetworkErrorAlert();
                    }
                }

            }

            @Override
            public void onResponse(Call<f0> call, Response<f0> response) {
                try {
                    if (response.isSuccessful()) {
                        e parser = new e();
                        // If reading the body fails, json stays null, so the callback is skipped
                        // but the progress is still dismissed.
                        String json = null;
                        try {
                            json = response.body().string();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }

                        if (json != null) {
                            VerifyUsernameModel verifyUsernameModel = parser.i(json, VerifyUsernameModel.class);
                            // Only a message code of "0", compared ignoring case, reaches the
                            // listener; any other code just ends the progress.
                            if (verifyUsernameModel.getMessageCode().equalsIgnoreCase("0")) {
                                listener.onVerified(verifyUsernameModel);
                            }
                        }
                        LoginBaseActivity.getInstance().dismissProgress();
                    }

                } catch (Exception ex) {
                    LoginBaseActivity.getInstance().dismissProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                            .show(LoginBaseActivity.getInstance().r0(), "DIALOG_WARNING");
                }
            }
        });
    }
}
