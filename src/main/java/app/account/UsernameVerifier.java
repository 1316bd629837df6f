/*
 * Sends a username to the server for verification through Retrofit and routes the outcome to the
 * user interface or a caller. verify shows a progress dialog, builds the request from the stored
 * app key and the username, and enqueues it. The reply arrives later in the anonymous Callback,
 * and each outcome dismisses the progress dialog through the imported BaseActivity's current
 * instance. A successful HTTP reply is read as text and parsed with Gson into VerifyUsernameModel.
 * Only a message code of "0" reaches the VerifiedCallback; HTTP errors and parse failures show a
 * server error dialog, and transport failures show network errors.
 */
package app.account;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.activity.login.BaseActivity;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.model.verify.VerifyUsernameModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UsernameVerifier {

    VerifiedCallback listener;
    String username;
    /**
     * Holds the most recent request; each verify call replaces it.
     */
    Call<ResponseBody> call;

    public UsernameVerifier(VerifiedCallback listener, String username) {
        this.listener = listener;
        this.username = username;
    }

    /**
     * The imported BaseActivity must have a current instance both now and when the reply arrives,
     * because the progress dialog and every error display go through it.
     */
    public void verify() {
        BaseActivity.getInstance().showProgress(R.string.progress_title_delete_item);
        ApiInterface apiService = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        // The request sends the app key from preferences together with the username given to the
        // constructor.
        call = apiService.verifyUsername(AppPreferences.getInstance().getAppKey(), username);

        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                t.printStackTrace();
                BaseActivity.getInstance().dismissProgress();
                // A cancelled call shows the plain network error, a timeout shows the alert, and
                // any other failure shows the plain network error too.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkError();
                } else {
                    if (t instanceof SocketTimeoutException) {
                        BaseActivity.getInstance().showNetworkErrorAlert();
                    } else {
                        BaseActivity.getInstance().showNetworkError();
                    }
                }

            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson parser = new Gson();
                        // Stays null if reading the body throws; in that case neither the listener
                        // nor a message is reached, and only the progress dialog is dismissed.
                        String json = null;
                        try {
                            json = response.body().string();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }

                        if (json != null) {
                            // Malformed JSON, or an empty body that Gson turns into a null model,
                            // or a null message code all throw here or in the check below, so they
                            // end in the outer catch and show the server error dialog.
                            VerifyUsernameModel verifyUsernameModel = parser.fromJson(json, VerifyUsernameModel.class);
                            // Only a message code of "0", compared ignoring case, reaches the
                            // listener; any other code shows the server's message.
                            if (verifyUsernameModel.getMessageCode().equalsIgnoreCase("0")) {
                                listener.onVerified(verifyUsernameModel);
                            } else {
                                AEJewelApp.getInstance().showToast(verifyUsernameModel.getMessage());
                            }
                        }
                        BaseActivity.getInstance().dismissProgress();
                    } else {
                        // A status outside 200 to 299 shows the same server error dialog as a
                        // parsing failure.
                        BaseActivity.getInstance().dismissProgress();
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                                R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                                .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_WARNING");
                    }

                } catch (Exception ex) {
                    BaseActivity.getInstance().dismissProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_WARNING");
                }
            }
        });
    }
}
