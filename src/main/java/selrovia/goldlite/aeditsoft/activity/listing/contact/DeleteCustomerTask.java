/*
 * Sends one delete-customer request to the web service and hands the parsed result to a
 * ContactListCallback. execute shows a progress indicator on the current BaseActivity, builds the
 * call from the shared ApiClient with the stored app key, and enqueues it. Retrofit then runs
 * either onFailure or onResponse, and each hides the indicator. Only a successful HTTP response
 * with a readable body reaches the listener, together with the position given to the constructor.
 */
package selrovia.goldlite.aeditsoft.activity.listing.contact;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.contact.ContactDeleteModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteCustomerTask {
    ContactListCallback listener;
    int position;
    int customerId;
    int branchId, typeId;
    Call<ResponseBody> call;

    /**
     * Only stores the values; nothing is sent until execute. The type argument becomes typeId, the
     * last request parameter.
     */
    public DeleteCustomerTask(ContactListCallback listener, int customerId, int branchId, int type, int position) {
        this.listener = listener;
        this.customerId = customerId;
        this.branchId = branchId;
        this.typeId = type;
        this.position = position;
    }

    public void execute() {
        BaseActivity.getInstance().showProgress(R.string.progress_title_delete_customer);
        call = ApiClient.getInstance().getRetrofit().create(ApiInterface.class).deleteCustomer(AppPreferences.getInstance().getAppKey(), customerId, branchId, typeId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Every failure prints its stack trace, but only a cancelled call or a socket
                // timeout shows an alert.
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson parser = new Gson();
                        String jsonResponse = null;
                        try {
                            // An IOException here leaves jsonResponse null, so the listener is
                            // skipped.
                            jsonResponse = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (jsonResponse != null) {
                            ContactDeleteModel contactDeleteModel = parser.fromJson(jsonResponse,
                                    ContactDeleteModel.class);
                            // The listener runs before hideProgress, so the indicator is still
                            // showing while it handles the result.
                            listener.onContactDeleted(contactDeleteModel, position);
                        }
                    }
                    // Also reached for a non-2xx response, which ends with no listener call and no
                    // message.
                    BaseActivity.getInstance().hideProgress();
                } catch (Exception e) {
                    // Any runtime failure above ends here, such as a null body, malformed JSON or
                    // an exception thrown by the listener.
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });
    }
}
