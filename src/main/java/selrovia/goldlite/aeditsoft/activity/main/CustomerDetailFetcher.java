/*
 * Looks up cached accounts and fetches one customer's detail from the server. Progress, errors and
 * results all go through the shared BaseActivity instance. findCustomerById only scans the account
 * list held by AEJewelApp and makes no network call. loadCustomerDetail shows a progress indicator
 * and enqueues an asynchronous request built from stored preferences. When the parsed message code
 * is "0" it hands the model to the MainScreenCallback; other outcomes end in a dialog or a network
 * alert. The one shared instance comes from getInstance, and activeCall refers only to the latest
 * request.
 */
package selrovia.goldlite.aeditsoft.activity.main;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.contact.CustomerDetailModel;
import app.model.general.CustListItem;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CustomerDetailFetcher {

    /**
     * Created by getInstance on first use and then reused for every later call.
     */
    static CustomerDetailFetcher instance = null;

    /**
     * Replaced by each loadCustomerDetail call, so it refers only to the most recent request.
     */
    Call<ResponseBody> activeCall;

    public static CustomerDetailFetcher getInstance() {
        if (instance == null) {
            instance = new CustomerDetailFetcher();
        }
        return instance;
    }

    /**
     * Returns the first account whose getCustName equals the argument by case-sensitive
     * String.equals, or null when none matches or the list is empty. getAccounts is read afresh on
     * each pass of the loop.
     */
    public CustListItem findCustomerById(String customerId) {

        CustListItem item;

        for (int index = 0; index < AEJewelApp.getInstance().getAccounts().size(); index++) {

            if(AEJewelApp.getInstance().getAccounts().get(index).getCustName().equals(customerId)) {
                item =  AEJewelApp.getInstance().getAccounts().get(index);
                return item;
            }
        }

        return null;
    }

    /**
     * The listener is called while the progress indicator is still showing; hideProgress runs
     * after it. Every other path hides the indicator before showing a dialog or alert.
     */
    public void loadCustomerDetail(final MainScreenCallback listener, int customerId) {

        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_customer_detail);
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        ApiInterface request = retrofit.create(ApiInterface.class);

        // Sends the stored app key, the customer id and the stored company id. enqueue returns at
        // once and the outcome arrives later in one of the two callbacks below.
        activeCall = request.getCustomerDetail(AppPreferences.getInstance().getAppKey(),
                customerId, AppPreferences.getInstance().getCompID());

        activeCall.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();

                // Cancellation is checked first, so a cancelled call that also timed out shows
                // showNetworkAlert and not showNetworkAlertAgain.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException) {
                    //timeout network call listen
                    BaseActivity.getInstance().showNetworkAlertAgain();
                } else {
                    BaseActivity.getInstance().showNetworkAlert();
                }
            }

            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {

                        Gson parser = new Gson();

                        // Stays null when reading the body throws IOException; then nothing is
                        // parsed, no dialog appears and only the progress indicator is hidden. A
                        // null body throws NullPointerException instead, which reaches the outer
                        // catch and its server error dialog.
                        String responseBodyCopy = null;
                        try {
                            responseBodyCopy = response.body().string();
                        } catch (IOException exception) {
                            exception.printStackTrace();
                        }

                        if (responseBodyCopy != null)
                        {
                            CustomerDetailModel listResponse = parser.fromJson(responseBodyCopy, CustomerDetailModel.class);

                            // Only a message code of "0" after trimming, compared ignoring case,
                            // counts as success, so " 0 " passes and "1" shows the server's own
                            // message in a dialog. A null code throws and lands in the outer
                            // catch.
                            if (listResponse.getMessageCode().trim().equalsIgnoreCase("0")) {

                                listener.onCustomerDetailLoaded(listResponse);

                            } else {
                                BaseActivity.getInstance().newChoiceDialog(
                                        R.drawable.ic_warning_black_24dp,
                                        R.string.app_name,
                                        listResponse.getMessage(),
                                        R.string.ok)
                                        .show(BaseActivity.getInstance().getSupportFragmentManager(),
                                                "DIALOG_CONTACT_API_ERROR");
                            }
                        }
                        // Runs after both branches above, so the indicator is hidden on success,
                        // on an API error and when the body could not be read.
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                                .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }
                } catch (Exception ex) {
                    // Any exception while parsing or handling lands here, including malformed JSON
                    // rejected by Gson or an exception thrown by the listener, and shows the
                    // generic server error dialog.
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });
    }
}
