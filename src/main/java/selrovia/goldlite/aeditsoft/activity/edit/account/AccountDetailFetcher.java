/*
 * Fetches one account's details from the web service and hands the parsed reply to an
 * AccountActionListener. The constructor stores the account id, the includeDetails flag and the
 * detail id. fetchDetails shows a progress indicator, builds the request from those values plus
 * the app key, company id and user id held in AppPreferences, and enqueues it. The result arrives
 * later in the callback, which calls the listener when a body could be read and parsed. HTTP error
 * statuses and exceptions during handling show a server-error dialog instead.
 */
package selrovia.goldlite.aeditsoft.activity.edit.account;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.account.AccountDetailModel;
import app.support.AppPreferences;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountDetailFetcher {

    AccountActionListener listener;
    int accountId;
    boolean includeDetails;
    int detailId;

    /**
     * Holds the most recently enqueued request; each fetchDetails call replaces it.
     */
    Call<ResponseBody> call;

    public AccountDetailFetcher(AccountActionListener listener, int accountId, boolean includeDetails, int detailId) {
        this.listener = listener;
        this.accountId = accountId;
        this.includeDetails = includeDetails;
        this.detailId = detailId;
    }

    public void fetchDetails() {
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_account_detail);

        ApiInterface apiInterface = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        // Arguments go in the order getAccountDetails declares them: app key, includeDetails,
        // accountId, company id, detailId, user id, so reordering them here sends wrong values.
        call = apiInterface.getAccountDetails(AppPreferences.getInstance().getAppKey(), includeDetails, accountId, AppPreferences.getInstance().getCompID(), detailId, AppPreferences.getInstance().getUserID());

        call.enqueue(new Callback<ResponseBody>() {

            @Override

            public void onFailure(Call<ResponseBody> call, Throwable t) {

                t.printStackTrace();
                // A cancelled call shows the general alert and a timeout shows the retry alert.
                // Any other failure is logged and hides the progress.
                if(call.isCanceled()){
                    BaseActivity.getInstance().showNetworkAlert();

                } else if(t instanceof SocketTimeoutException){
                    BaseActivity.getInstance().showNetworkAlertAgain();
                } else {
                    BaseActivity.getInstance().hideProgress();
                }
            }

            @Override

            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Any runtime exception below, such as a null body or a null message code from the
                // parsed model, lands in the catch block, which hides progress and shows the
                // server-error dialog.
                try{
                    if (response.isSuccessful()) {
                        com.google.gson.Gson parser = new com.google.gson.Gson();
                        String jsonResponse = null;
                        try {
                            // string() reads and consumes the whole body, so it can only be read
                            // once per response.
                            jsonResponse = response.body().string();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // If reading the body failed, jsonResponse stays null, the listener is not
                        // called, and only the progress is hidden at the end.
                        if(jsonResponse != null){
                            AccountDetailModel model = parser.fromJson(jsonResponse, AccountDetailModel.class);
                            // status "0" means the request succeeded
                            if(model.getMessageCode().trim().equalsIgnoreCase("0")){
                                listener.onAccountAction(model);
                            } else {
                                // The listener gets the model on both branches, so it must check
                                // the message code itself; this branch also shows the server's own
                                // message in a dialog.
                                listener.onAccountAction(model);
                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name, model.getMessage(), R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }

                        BaseActivity.getInstance().hideProgress();

                    } else {
                        BaseActivity.getInstance().hideProgress();
                        // Reached for non-2xx HTTP statuses, where no body is parsed and the
                        // listener is not called.
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }
                }catch (Exception e){
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }

        });

    }
}
