/*
 * Loads the account and item lists for the current company and user, caches them in AEJewelApp,
 * and tells the listener. Nothing is sent until execute is called. The call carries the app key,
 * company id, account customer ids, user type and user id from AppPreferences. A reply with
 * message code "0" updates the caches and calls onGeneralListLoaded. Any other code shows the
 * server's message, and non-2xx replies or parse errors show a server-error dialog.
 */
package selrovia.goldlite.aeditsoft.activity.edit.reminder;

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

public class FetchGeneralListRequest {
    ReminderListener listener;
    Call<ResponseBody> pendingCall;
    /**
     * Only stores the listener. The request goes out when execute is called.
     */
    public FetchGeneralListRequest(ReminderListener listener) {
        this.listener = listener;

    }

    public void execute() {
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_detail);
        pendingCall = ApiClient.getInstance().getRetrofit().create(ApiInterface.class).getGeneralList(
                AppPreferences.getInstance().getAppKey(),
                AppPreferences.getInstance().getCompID(),
                AppPreferences.getInstance().getAccCustIDs(),
                AppPreferences.getInstance().getUserType(),
                AppPreferences.getInstance().getUserID());
        pendingCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The progress is hidden as soon as any reply arrives, before the body is read.
                BaseActivity.getInstance().hideProgress();
                try {
                    if (response.isSuccessful()) {
                        Gson jsonParser = new Gson();
                        String text = null;
                        try {
                            text = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // If the body cannot be read, text stays null. No dialog appears and the
                        // listener is not called.
                        if (text != null) {
                            GeneralListModel shareModel = jsonParser.fromJson(text, GeneralListModel.class);
                            if (shareModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                // A null or empty list leaves the cached accounts unchanged. A
                                // reply with no customers keeps the old cache instead of clearing
                                // it.
                                if (shareModel.getCustList() != null && shareModel.getCustList().size() != 0) {
                                    AEJewelApp.getInstance().setAccounts(shareModel.getCustList());
                                }
                                // Items follow the same rule: only a non-empty list replaces the
                                // cached entries.
                                if (shareModel.getItemList() != null && shareModel.getItemList().size() != 0) {
                                    AEJewelApp.getInstance().setEntries(shareModel.getItemList());
                                }
                                // The listener is called for every "0" reply, even when both lists
                                // were empty and nothing was cached.
                                listener.onGeneralListLoaded();
                            } else {
                                BaseActivity.getInstance().newChoiceDialog(
                                        R.drawable.ic_warning_black_24dp,
                                        R.string.app_name,
                                        shareModel.getMessage(),
                                        R.string.ok
                                ).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_ACCOUNT_API_ERROR");
                            }
                        }
                    } else {
                        // A non-2xx reply shows the fixed server-maintenance dialog.
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                                R.string.info_title_server_error,
                                R.string.server_maintanance,
                                R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }

                } catch (Exception e) {
                    // Parse errors, a null body or a null message code end here. They show the
                    // same dialog as a non-2xx reply.
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error,
                            R.string.server_maintanance,
                            R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                BaseActivity.getInstance().hideProgress();
                t.printStackTrace();
                // A cancelled call shows the network alert and a socket timeout shows the alert
                // with a retry. Any other failure only hides the progress.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }
        });
    }

}
