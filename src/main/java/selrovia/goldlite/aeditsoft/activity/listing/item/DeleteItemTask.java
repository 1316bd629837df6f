/*
 * Sends one delete-item request and hands the parsed ItemDeleteModel to an ItemListener along with
 * the stored list position. execute shows a progress indicator, builds the call from the shared
 * ApiClient with the app key and company id from AppPreferences, and enqueues it. Either callback
 * hides the indicator. Failures show a network alert only when the call was cancelled or timed
 * out.
 */
package selrovia.goldlite.aeditsoft.activity.listing.item;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.item.ItemDeleteModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteItemTask {
    Call<ResponseBody> call;
    ItemListener listener;
    int position;
    int itemId;
    int branchId;

    /**
     * compId is not stored; the request takes the company id from AppPreferences instead, and
     * branchId is sent last.
     */
    public DeleteItemTask(ItemListener listener, int itemId, int compId, int branchId, int position) {
        this.listener = listener;
        this.itemId = itemId;
        this.branchId = branchId;
        this.position = position;
    }

    public void execute() {
        BaseActivity.getInstance().showProgress(R.string.progress_title_delete_item);
        call = ApiClient.getInstance().getRetrofit().create(ApiInterface.class).deleteItem(AppPreferences.getInstance().getAppKey(), itemId, AppPreferences.getInstance().getCompID(), branchId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                BaseActivity.getInstance().hideProgress();
                t.printStackTrace();
                // Other failures print the trace and show nothing.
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
                            // An IOException leaves jsonResponse null, so the listener is skipped.
                            jsonResponse = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (jsonResponse != null) {
                            ItemDeleteModel itemDeleteModel = parser.fromJson(jsonResponse,
                                    ItemDeleteModel.class);

                            // Runs before hideProgress, so the indicator is still up while the
                            // listener reacts.
                            listener.onItemSelected(itemDeleteModel, position);
                        }
                    }
                    // Also reached for a non-2xx response, which ends with no listener call and no
                    // message.
                    BaseActivity.getInstance().hideProgress();
                } catch (Exception e) {
                    // Catches a null body, malformed JSON or an exception from the listener.
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });
    }
}
