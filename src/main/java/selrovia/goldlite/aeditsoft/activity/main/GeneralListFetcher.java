/*
 * Loads the account list and item entries for the current user and stores them in the AEJewelApp
 * singleton, then tells the MainScreenCallback through onDataLoaded. The listener is fixed at
 * construction, and each loadGeneralList call starts a new asynchronous request whose parameters
 * all come from AppPreferences. The progress indicator is hidden as soon as any response arrives,
 * before parsing. Non-2xx responses, unreadable bodies and exceptions while handling all end in
 * showServerError.
 */
package selrovia.goldlite.aeditsoft.activity.main;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.general.GeneralListModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GeneralListFetcher {

    /**
     * Only onDataLoaded is called on it; this class never calls onCustomerDetailLoaded.
     */
    MainScreenCallback listener;
    /**
     * Overwritten on each loadGeneralList call, keeping only the latest request.
     */
    Call<ResponseBody> activeCall;

    public GeneralListFetcher(MainScreenCallback listener) {
        this.listener = listener;
    }

    public void loadGeneralList() {

        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_detail);
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        ApiInterface request = retrofit.create(ApiInterface.class);

        // Sends the app key, company id, account customer ids, user type and user id, all read
        // from AppPreferences at the moment of the call.
        activeCall = request.getGeneralList(AppPreferences.getInstance().getAppKey(),
                AppPreferences.getInstance().getCompID(),
                AppPreferences.getInstance().getAccCustIDs(),
                AppPreferences.getInstance().getUserType(),
                AppPreferences.getInstance().getUserID());

        activeCall.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();

                // A cancelled call and a socket timeout each raise their own network alert; any
                // other failure raises the general network alert.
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
                    // Hidden before parsing, so the dialogs and the listener below all run with no
                    // progress indicator showing.
                    BaseActivity.getInstance().hideProgress();
                    if (response.isSuccessful()) {

                        Gson parser = new Gson();

                        // Stays null if reading the body fails, and the server error dialog is then
                        // shown. A null body throws instead and falls to the outer catch.
                        String responseBodyCopy = null;
                        try {
                            responseBodyCopy = response.body().string();
                        } catch (IOException exception) {
                            exception.printStackTrace();
                        }
                        if (responseBodyCopy !=null) {
                            GeneralListModel listResponse = parser.fromJson(responseBodyCopy, GeneralListModel.class);

                            // Only a trimmed "0", compared ignoring case, counts as success. Any
                            // other code shows the server's message in a dialog tagged
                            // "DIALOG_ACCOUNT_API_ERROR", and the stored lists are left as they
                            // were.
                            if (listResponse.getMessageCode().trim().equalsIgnoreCase("0")) {

                                // A missing or empty list leaves the stored value in place instead
                                // of clearing it. For example, a reply with 0 customers and 5
                                // items replaces only the entries.
                                if (listResponse.getCustList() != null
                                        && listResponse.getCustList().size() != 0)
                                {
                                    AEJewelApp.getInstance().setAccounts(listResponse.getCustList());
                                }

                                if (listResponse.getItemList() != null
                                        && listResponse.getItemList().size() != 0)
                                {
                                    AEJewelApp.getInstance().setEntries(listResponse.getItemList());
                                }

                                // Called on success even when both lists were empty and nothing
                                // was stored.
                                listener.onDataLoaded();

                            } else {

                                BaseActivity.getInstance().newChoiceDialog(
                                        R.drawable.ic_warning_black_24dp,
                                        R.string.app_name,
                                        listResponse.getMessage(),
                                        R.string.ok)
                                        .show(BaseActivity.getInstance().getSupportFragmentManager(),
                                        "DIALOG_ACCOUNT_API_ERROR");

                            }
                        } else {
                            showServerError();
                        }
                    } else {
                        showServerError();
                    }
                } catch (Exception ex) {
                    BaseActivity.getInstance().hideProgress();
                    showServerError();
                }
            }
        });
    }

    /**
     * Shows the shared server error dialog tagged "DIALOG_SERVER_ERROR". It is used for a non-2xx
     * response, an unread body and any exception while handling the reply.
     */
    private void showServerError() {
        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
    }
}
