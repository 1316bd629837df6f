/*
 * Requests one page of customers matching a search text and passes the parsed list to a
 * ContactListCallback. execute builds the request from the constructor's search text and page plus
 * the company id, account customer ids, user type and user id kept in AppPreferences. It then
 * shows a progress indicator and enqueues the call. A successful response always reaches the
 * listener, whatever its message code. The silent flag only decides whether a non-"0" code also
 * shows the server's message.
 */
package selrovia.goldlite.aeditsoft.activity.listing.contact;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.custlist.CustomerListModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FetchCustomerTask {

    ContactListCallback listener;
    Call<ResponseBody> call;
    String searchText;
    int page;

    /**
     * Only stores the arguments; no request is made until execute.
     */
    public FetchCustomerTask(ContactListCallback listater, String searchText, int page) {
        this.listener = listater;
        this.searchText = searchText;
        this.page = page;
    }

    /**
     * silent does not suppress the progress indicator, the network alerts or the server-error
     * dialog, only the message-code dialog.
     */
    public void execute(boolean silent) {
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_customer);
        call = ApiClient.getInstance().getRetrofit().create(ApiInterface.class).getCustomerList(AppPreferences.getInstance().getAppKey(), searchText, AppPreferences.getInstance().getCompID(), page,
                AppPreferences.getInstance().getAccCustIDs(),
                AppPreferences.getInstance().getUserType(),
                AppPreferences.getInstance().getUserID());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                // A cancelled call and a socket timeout each get their own alert. Any other
                // failure gets no alert.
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
                            // An IOException leaves jsonResponse null, so the listener is not
                            // called, though the indicator is still hidden below.
                            jsonResponse = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (jsonResponse != null) {
                            CustomerListModel contactsListModel = parser.fromJson(jsonResponse,
                                    CustomerListModel.class);

                            // After trimming and ignoring case, a code of "0" shows nothing extra.
                            // Any other code still delivers the model and then, unless silent,
                            // shows its message. A null code throws and lands in the catch below.
                            if (contactsListModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                listener.onContactsLoaded(contactsListModel);
                            } else {
                                listener.onContactsLoaded(contactsListModel);

                                if (!silent) {
                                    BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name, contactsListModel.getMessage(), R.string.ok)
                                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                                }
                            }
                        }
                        BaseActivity.getInstance().hideProgress();

                    } else {
                        // A non-2xx response only hides the indicator, with no listener call and
                        // no message.
                        BaseActivity.getInstance().hideProgress();
                    }
                } catch (Exception e) {
                    // Parse failures and exceptions from the listener end here. This dialog uses
                    // the same tag as the message-code dialog above.
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                }
            }
        });
    }
}
