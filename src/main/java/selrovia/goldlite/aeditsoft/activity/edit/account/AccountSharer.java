/*
 * Asks the web service to share an account's details with an email address and reports the outcome
 * to the user directly, with no listener. share builds the request from the account id and email
 * plus the app key, company id and user id in AppPreferences, then enqueues it. share shows no
 * progress indicator of its own, but the response handler still calls hideProgress on each path. A
 * message code of "0" gives a short toast, while any other code shows the server's message in a
 * dialog. HTTP errors and exceptions while handling the reply show a server-error dialog.
 */
package selrovia.goldlite.aeditsoft.activity.edit.account;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.widget.Toast;

import app.activity.BaseActivity;
import app.model.account.AccountDetailModel;
import app.support.AppPreferences;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountSharer {

    int accountId;
    String email;

    Call<ResponseBody> call;

    public AccountSharer(int accountId, String email) {
        this.accountId = accountId;
        this.email = email;
    }

    public void share(){

        ApiInterface apiInterface = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        // Arguments follow the order shareAccoundDetail declares: app key, company id, account id,
        // user id, email.
        call = apiInterface.shareAccoundDetail(AppPreferences.getInstance().getAppKey()
                , AppPreferences.getInstance().getCompID()
                , accountId
                , AppPreferences.getInstance().getUserID()
                , email);

        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                t.printStackTrace();
                // A cancelled call shows the general network alert and a timeout shows the retry
                // alert; any other failure is only logged and shows nothing.
                if(call.isCanceled()){
                    BaseActivity.getInstance().showNetworkAlert();

                } else if(t instanceof SocketTimeoutException){
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try{
                    if (response.isSuccessful()) {
                        com.google.gson.Gson parser = new com.google.gson.Gson();
                        String jsonResponse = null;
                        try {
                            jsonResponse = response.body().string();

                        } catch (IOException e) {
                            e.printStackTrace();
                            // When reading the body fails, the error dialog appears here;
                            // jsonResponse then stays null, so parsing is skipped and only
                            // hideProgress runs afterwards.
                            MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                        }
                        if(jsonResponse != null){
                            // The reply is parsed into the same model type used for detail
                            // fetches; only its message code and message are read here.
                            AccountDetailModel model = parser.fromJson(jsonResponse, AccountDetailModel.class);
                            // status "0" means the request succeeded
                            if(model.getMessageCode().trim().equalsIgnoreCase("0")){
                                // The toast uses the application instance from AEJewelApp as its
                                // context rather than the current activity.
                                Toast.makeText(AEJewelApp.getInstance(), AEJewelApp.getInstance().getString(R.string.share_account_successfully), Toast.LENGTH_SHORT).show();
                            } else {
                                // A non-zero code shows the server-supplied message text, not a
                                // fixed resource string.
                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name, model.getMessage(), R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }

                        BaseActivity.getInstance().hideProgress();

                    } else {
                        BaseActivity.getInstance().hideProgress();
                        // Reached for non-2xx HTTP statuses; no body is parsed.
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
