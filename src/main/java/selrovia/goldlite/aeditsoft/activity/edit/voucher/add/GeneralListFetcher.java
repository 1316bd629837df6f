/*
 * Loads the customer and item lists from the server and stores any non-empty list on the app
 * object before telling the listener the data is ready. fetchGeneralList shows a progress
 * indicator, builds a Retrofit call from the shared ApiClient using the login values kept in
 * AppPreferences, and enqueues it so the result arrives later in one of two callbacks. A
 * successful response with a readable body is parsed with Gson into a GeneralListModel, and only
 * that path calls listener.onDataRefreshed; it leaves the progress indicator to the listener side.
 * Parse or storage exceptions show a server error dialog instead.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.util.Log;

import app.activity.BaseActivity;
import app.model.general.GeneralListModel;
import app.support.AppPreferences;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneralListFetcher {

    /**
     * Holds the call from the latest fetchGeneralList; each fetch replaces it.
     */
    Call<ResponseBody> call;
    /**
     * Receives onDataRefreshed once a response body has been parsed and stored.
     */
    VoucherAddListener listener;

    public GeneralListFetcher(VoucherAddListener listener) {
        this.listener = listener;
    }

    /**
     * @description Fetch the general customer and item lists from the Network
     */

    public void fetchGeneralList() {
        // In this class the progress is hidden on the failure, error status and exception paths.
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_detail);

        // The values are read from AppPreferences at the moment of each fetch: app key, company
        // ID, account customer IDs, user type and user ID.
        call = ApiClient.getInstance().getRetrofit().create(ApiInterface.class)
                .getGeneralList(
                        AppPreferences.getInstance().getAppKey(),
                        AppPreferences.getInstance().getCompID(),
                        AppPreferences.getInstance().getAccCustIDs(),
                        AppPreferences.getInstance().getUserType(),
                        AppPreferences.getInstance().getUserID());
        // Enqueue returns at once; on Android, Retrofit delivers these callbacks on the main
        // thread, so they can update the activity's views directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                // A cancelled call only hides the network alert, a timeout shows it again, and any
                // other failure hides the progress and shows the network alert.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().hideProgress();
                } else if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                } else {
                    BaseActivity.getInstance().hideProgress();
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }

            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {

                    // A non-successful status only hides the progress and the listener is not called.
                    if (response.isSuccessful()) {
                        com.google.gson.Gson parser = new com.google.gson.Gson();
                        String json = null;
                        try {
                            // The body can be read only once; an IOException leaves json null,
                            // which takes the branch that just hides the progress.
                            json = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (json != null) {
                            // Malformed JSON throws here and is handled by the catch below. A body
                            // of the literal text null gives a null model, so the next line throws
                            // and also ends in the server error dialog.
                            GeneralListModel model = parser.fromJson(json, GeneralListModel.class);
                            Log.d("size:::", "" + model.getMessageCode());
                            // A missing or empty list leaves the lists stored earlier on
                            // AEJewelApp in place rather than clearing them.
                            if (model.getCustList() != null && model.getCustList().size() != 0) {
                                AEJewelApp.getInstance().setAccounts(model.getCustList());
                            }
                            if (model.getItemList() != null && model.getItemList().size() != 0) {
                                AEJewelApp.getInstance().setEntries(model.getItemList());
                            }
                            Log.d("size:::", "" + (model.getItemList() == null ? 0 : model.getItemList().size()));
                            // Called even when both lists were empty and nothing was stored.
                            listener.onDataRefreshed();
                        } else {
                            BaseActivity.getInstance().hideProgress();
                        }
                    } else {
                        BaseActivity.getInstance().hideProgress();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error,
                            R.string.server_maintanance,
                            R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }

            }
        });
    }
}
