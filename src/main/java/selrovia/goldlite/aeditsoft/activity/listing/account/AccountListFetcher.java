/*
 * Loads the account list asynchronously through Retrofit and passes the Gson-parsed
 * AccountListModel to an AccountListCallback. Every identifier except the search key is read from
 * AppPreferences. fetch shows a progress indicator first, and each outcome it handles hides it
 * again. The listener receives the model whether or not the server's message code is "0"; a
 * non-zero code also shows the server's message in a dialog when showDialog is false. Network
 * failures lead to alerts, and any exception while handling a response leads to a server-error
 * dialog.
 */
package selrovia.goldlite.aeditsoft.activity.listing.account;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.account2.AccountListModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountListFetcher {
    AccountListCallback listener;
    /**
     * Holds the call made by the most recent fetch; each fetch replaces it.
     */
    Call<ResponseBody> request;
    /**
     * Sent unchanged as the search argument of every fetch made by this instance.
     */
    String searchKey;

    public AccountListFetcher(AccountListCallback listener, String searchKey) {
        this.listener = listener;
        this.searchKey = searchKey;
    }

    public void fetch(boolean showDialog) {
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_accounts);
        ApiInterface api = ApiClient.getInstance().getRetrofit()
                .create(ApiInterface.class);
        // The preference values are read when fetch runs, so a change of company or user takes
        // effect on the next fetch, not on a call already in flight.
        request = api.getAccountList ( AppPreferences.getInstance().getAppKey(),
                AppPreferences.getInstance().getCompID(), searchKey,
                AppPreferences.getInstance().getAccCustIDs(),
                AppPreferences.getInstance().getUserType(),
                AppPreferences.getInstance().getUserID());

        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                // A cancelled call shows the plain network alert and a timeout shows
                // showNetworkAlertAgain. Any other failure only hides the progress.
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
                            // The body can be read only once. An IOException leaves jsonResponse
                            // null, so nothing is delivered and only the progress is hidden.
                            jsonResponse = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (jsonResponse != null) {
                            AccountListModel accountListModel = parser.fromJson(jsonResponse, AccountListModel.class);

                            // Gson returns null for an empty body, and a missing message code is
                            // also null. Either makes this line throw, and the outer catch turns
                            // that into the server-error dialog.
                            if (accountListModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                listener.onAccountsLoaded(accountListModel);
                            } else {
                                // The listener is called before the dialog so that the screen
                                // still receives the model, and any message it carries, on an
                                // error code.
                                listener.onAccountsLoaded(accountListModel);
                                if(!showDialog) {
                                    BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name,
                                            accountListModel.getMessage(),
                                            R.string.ok)
                                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                                }
                            }
                        }
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        // A non-2xx status only hides the progress; no dialog or callback follows.
                        BaseActivity.getInstance().hideProgress();
                    }
                } catch (Exception ex) {
                    // This catch also covers exceptions thrown by the listener itself, so a
                    // failure inside onAccountsLoaded appears as a server error.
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
