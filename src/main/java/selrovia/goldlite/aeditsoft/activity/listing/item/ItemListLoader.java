/*
 * Fetches the list for one item id from the web service and hands the parsed ItemListModel to an
 * ItemListener. load() shows the shared progress indicator and enqueues the request with the
 * stored app key and company id. The callback hides progress on every path it handles. A parsed
 * response always reaches the listener. An HTTP error or transport failure reaches it as null, and
 * a server error code also raises a dialog unless showSms is true.
 */
package selrovia.goldlite.aeditsoft.activity.listing.item;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.item.ItemListModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemListLoader {
    String itemId;
    ItemListener listener;
    /**
     * Holds the request enqueued by the latest load() call; each load() replaces it.
     */
    Call<ResponseBody> call;

    public ItemListLoader(ItemListener listener, String itemId ) {
        this.listener = listener;
        this.itemId = itemId;
    }
    /**
     * When showSms is true, the dialog with the server's message is not shown for a non-"0"
     * message code; the listener is called either way.
     */
    public void load(final boolean showSms){
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_item);
        ApiInterface apiInterface = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        call = apiInterface.getItemList(
                AppPreferences.getInstance().getAppKey(),
                AppPreferences.getInstance().getCompID(),
                itemId
        );
        // Retrofit on Android delivers onResponse and onFailure on the main thread, so the
        // progress, dialog and listener calls below run there.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()){
                        Gson parser = new Gson();
                        String responseString = null;
                        try {
                            // string() reads the whole body. If reading fails, responseString
                            // stays null, the listener is not called, and only the progress is
                            // hidden.
                            responseString = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (responseString != null) {
                            ItemListModel listModel = parser.fromJson(responseString, ItemListModel.class);
                            // Message code "0", after trimming and ignoring case, marks success.
                            // Any other code, for example "1", still delivers the model before the
                            // optional dialog.
                            if (listModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                listener.onItemListLoaded(listModel);
                            } else {
                                listener.onItemListLoaded(listModel);
                                if (!showSms)
                                    BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp,
                                            R.string.app_name,
                                            listModel.getMessage(),
                                            R.string.ok)
                                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_ITEM_API_ERROR");
                            }
                        }
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        // A non-2xx status, for example 500, reaches the listener as null, with no
                        // dialog.
                        listener.onItemListLoaded(null);
                    }
                } catch (Exception e){
                    // Any exception above ends here, such as a JSON parse error, a null message
                    // code or an exception thrown by the listener. Instead of a callback, a
                    // server-maintenance dialog is shown.
                    e.printStackTrace();
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(
                            R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error,
                            R.string.server_maintanance,
                            R.string.ok)
                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_ITEM_SERVER_ERROR");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                listener.onItemListLoaded(null);
                // A cancelled call shows the network alert and a timeout shows the second network
                // alert. Any other failure only hides progress after the null callback.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException){
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }
        });
    }

}
