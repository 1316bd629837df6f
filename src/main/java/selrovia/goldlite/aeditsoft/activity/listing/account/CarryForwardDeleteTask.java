/*
 * Sends a carry-forward delete request for one code and flag, adding the app key and company id
 * from AppPreferences, and passes the parsed DeleteAccountModel to an AccountListCallback.
 * sendRequest shows progress, enqueues the call, and each outcome it handles hides the progress
 * again. Unlike the account list fetch, a non-zero message code always shows the server's message,
 * and an unsuccessful HTTP status shows the server-error dialog. Network failures follow the same
 * pattern: a cancelled call shows a network alert and a timeout shows showNetworkAlertAgain.
 */
package selrovia.goldlite.aeditsoft.activity.listing.account;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.delete.DeleteAccountModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarryForwardDeleteTask {
    AccountListCallback listener;
    /**
     * Holds the call made by the latest sendRequest; each call replaces it.
     */
    Call<ResponseBody> request;
    /**
     * Set once in the constructor, so every sendRequest on one instance sends the same code and
     * flag.
     */
    int carryForwardCode;
    boolean flag;

    public CarryForwardDeleteTask(AccountListCallback listener,int carryForwardCode, boolean flag) {
        this.listener = listener;
        this.carryForwardCode = carryForwardCode;
        this.flag = flag;
    }

    public void sendRequest() {
        BaseActivity.getInstance().showProgress(R.string.progress_title_carry_forward);
        ApiInterface api = ApiClient.getInstance().getRetrofit()
                .create(ApiInterface.class);
        // Arguments are positional. Only the app key and company id come from preferences, and
        // they are read when sendRequest runs.
        request = api.getCarryForwardDelete ( AppPreferences.getInstance().getAppKey(),
                AppPreferences.getInstance().getCompID(), carryForwardCode, flag);

        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                // A cancelled call gets the plain network alert and a timeout gets
                // showNetworkAlertAgain. Other failures only hide the progress.
                if (call.isCanceled()) {
                   BaseActivity.getInstance().showNetworkAlert();
                } else {
                    if (t instanceof SocketTimeoutException) {
                        BaseActivity.getInstance().showNetworkAlertAgain();
                    }
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson parser = new Gson();
                        String jsonResponse = null;
                        try {
                            // An IOException here leaves jsonResponse null, so no callback fires
                            // and only the progress is hidden.
                            jsonResponse = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (jsonResponse != null) {
                            DeleteAccountModel deleteAccountModel = parser.fromJson(jsonResponse, DeleteAccountModel.class);
                            // A null model from an empty body, or a null message code, throws here
                            // and ends in the server-error dialog from the outer catch.
                            if (deleteAccountModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                listener.onCarryForwardDone(deleteAccountModel);
                            } else {
                                // The listener runs before the error dialog, so the caller
                                // receives the model even when the server reports a failure.
                                listener.onCarryForwardDone(deleteAccountModel);
                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name,
                                        deleteAccountModel.getMessage(),
                                        R.string.ok)
                                        .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        // Unlike AccountListFetcher, an unsuccessful HTTP status here shows the
                        // server-error dialog instead of failing silently.
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                                R.string.info_title_server_error, R.string.server_maintanance,
                                R.string.ok)
                                .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }
                } catch (Exception ex) {
                    // Also catches exceptions thrown from onCarryForwardDone, which then appear to
                    // the user as a server error.
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error, R.string.server_maintanance,
                            R.string.ok)
                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });
    }
}
