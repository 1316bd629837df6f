/*
 * Sends an account-level carry-forward or delete request, chosen by the carryForward flag, and
 * passes the parsed DeleteAccountModel to the listener's onEntryAction. The constructor stores the
 * listener, account id and flag, and execute shows progress, builds the request with the app key
 * and company id from AppPreferences, and enqueues it. Each callback path hides the progress.
 * Network failures show an alert, and HTTP errors or exceptions show the server-error dialog.
 * After the response has been handled, the call is cancelled.
 */
package selrovia.goldlite.aeditsoft.activity.edit.account;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.delete.DeleteAccountModel;
import app.support.AppPreferences;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarryForwardDeleter {

    AccountActionListener listener;
    int accountId;
    boolean carryForward;

    /**
     * Holds the request started by the latest execute call.
     */
    Call<ResponseBody> call;

    public CarryForwardDeleter(AccountActionListener listener, int accountId, boolean carryForward) {
        this.listener = listener;
        this.accountId = accountId;
        this.carryForward = carryForward;
    }

    public void execute(){
        // The progress shown here is hidden inside onResponse and onFailure.
        BaseActivity.getInstance().showProgress(R.string.progress_title_carry_forward);

        ApiInterface apiInterface = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        // Unlike the other requests in this package, no user id is sent; the order is app key,
        // company id, account id, carryForward.
        call = apiInterface.getCarryForwardDelete(AppPreferences.getInstance().getAppKey(), AppPreferences.getInstance().getCompID(), accountId, carryForward);

        call.enqueue(new Callback<ResponseBody>() {

            @Override

            public void onFailure(Call<ResponseBody> call, Throwable t) {

                t.printStackTrace();
                // Progress is hidden before the branching, so every failure path clears it
                // whichever alert follows.
                BaseActivity.getInstance().hideProgress();
                // A cancelled call shows the general network alert and a timeout shows the retry
                // alert. Any other failure also shows the general network alert.
                if(call.isCanceled()){
                    BaseActivity.getInstance().showNetworkAlert();

                } else if(t instanceof SocketTimeoutException){
                    BaseActivity.getInstance().showNetworkAlertAgain();
                } else {
                    BaseActivity.getInstance().showNetworkAlert();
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
                        }
                        if(jsonResponse != null){
                            // Parsed into DeleteAccountModel, whose message code and message drive
                            // the branch below.
                            DeleteAccountModel model = parser.fromJson(jsonResponse, DeleteAccountModel.class);
                            // status "0" means the request succeeded
                            if(model.getMessageCode().trim().equalsIgnoreCase("0")){
                                listener.onEntryAction(model);
                            } else {
                                // The listener is called on both branches, so it must read the
                                // message code to tell success from a server-side refusal; this
                                // branch also shows the server's message in a dialog.
                                listener.onEntryAction(model);
                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name, model.getMessage(), R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }

                        BaseActivity.getInstance().hideProgress();

                    } else {
                        BaseActivity.getInstance().hideProgress();
                        // Reached for non-2xx HTTP statuses; the listener is not called.
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }
                }catch (Exception e){
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }

                // Runs after every outcome of the response handling, including after the catch
                // block has shown its dialog.
                call.cancel();

            }

        });

    }
}
