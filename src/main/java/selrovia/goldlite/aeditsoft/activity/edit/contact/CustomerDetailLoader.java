/*
 * Fetches one customer's details from the web service on an asynchronous Retrofit call and hands
 * the parsed model to a ContactView. fetchCustomerDetail first shows a progress indicator through
 * the BaseActivity singleton. It then sends the app key, the customer id and the company id from
 * AppPreferences. The callback reads the body as text, parses it with Gson into a
 * CustomerDetailModel and checks its message code. Each callback path hides the progress
 * indicator, and any outcome other than success ends in an alert or a dialog.
 */
package selrovia.goldlite.aeditsoft.activity.edit.contact;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.contact.CustomerDetailModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerDetailLoader {

    /**
     * Holds the most recently enqueued request; each fetchCustomerDetail call replaces it.
     */
    Call<ResponseBody> call;
    int customerId;
    ContactView listener;

    /**
     * The listener receives the parsed model on success, and customerId is sent as the customer id
     * of the request.
     */
    public CustomerDetailLoader(ContactView listener,int customerId,int mCId) {

        this.customerId=customerId;
        this.listener = listener;
    }

    /**
     * Needs BaseActivity.getInstance() to return a live activity, because the progress indicator,
     * alerts and dialogs are all shown through it.
     */
    public void fetchCustomerDetail() {
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_customer_detail);
        ApiInterface apiInterface = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        call = apiInterface.getCustomerDetail(AppPreferences.getInstance().getAppKey(),customerId,
                AppPreferences.getInstance().getCompID());
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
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

                // The outer catch turns any runtime failure into the server error dialog. Examples
                // are a null body, a Gson parse error or a null message code.
                try {
                    if (response.isSuccessful()) {
                        Gson parser = new Gson();
                        String resp = null;
                        // If reading the body throws IOException, resp stays null, so nothing is
                        // parsed and the listener is not called, but progress is still hidden
                        // below.
                        try {
                            resp = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (resp != null) {
                            CustomerDetailModel customerDetailModel = parser.fromJson(resp, CustomerDetailModel.class);
                            // Message code "0", compared after trimming and ignoring case, is
                            // success. Any other code shows the server's message text in a warning
                            // dialog instead of the contact.
                            if (customerDetailModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                               listener.showContact(customerDetailModel);
                            } else {
                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name,
                                        customerDetailModel.getMessage(),R.string.ok)
                                        .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");

                            }
                        }
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        // Handles a non-2xx HTTP status: the body is not read and a fixed server
                        // error dialog is shown.
                        BaseActivity.getInstance().hideProgress();
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error,
                                R.string.server_maintanance, R.string.ok)
                                .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_SERVER_ERROR");
                    }
                } catch (Exception e) {
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error,
                            R.string.server_maintanance, R.string.ok)
                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_SERVER_ERROR");
                }
            }
        });
    }

}
