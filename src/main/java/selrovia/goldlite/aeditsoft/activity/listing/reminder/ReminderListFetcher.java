/*
 * Loads the reminder list of a given type from the server and delivers it to a ReminderListener.
 * fetch() shows the shared progress and requests the list with the app key, listType and company
 * id; the callback hides progress on every path it handles. Every parsed response reaches
 * onListLoaded, even one with an error code, and an error code also shows the server's message.
 * HTTP errors and transport failures do not reach the listener.
 */
package selrovia.goldlite.aeditsoft.activity.listing.reminder;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.reminder.ReminderListModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReminderListFetcher {
    ReminderListener listener;
    /**
     * Forwarded unchanged as the list type; ActivityReminderList passes 2 or 0 depending on its
     * switch.
     */
    int listType;
    Call<ResponseBody> call;

    public ReminderListFetcher(ReminderListener listener, int listType) {
        this.listener = listener;
        this.listType = listType;
    }

    public void fetch() {
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_detail);
        ApiInterface apiInterface = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        call = apiInterface.getReminderList(AppPreferences.getInstance().getAppKey(),
                listType,
                AppPreferences.getInstance().getCompID()
        );
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson parser = new Gson();
                        String responseString = null;
                        try {
                            // If reading the body fails, the string stays null. No callback and no
                            // dialog follow; only the progress is hidden.
                            responseString = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (responseString != null) {
                            ReminderListModel reminderListModel = parser.fromJson(responseString, ReminderListModel.class);
                            // Both branches hand the model to the listener, so the caller is
                            // notified even on an error code; for a non-"0" code the dialog is
                            // shown after the callback.
                            if (reminderListModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                listener.onListLoaded(reminderListModel);
                            } else {
                                listener.onListLoaded(reminderListModel);
                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp,
                                        R.string.app_name,
                                        reminderListModel.getMessage(),
                                        R.string.ok)
                                        .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        // For a non-2xx status the listener is not called, so a caller that
                        // cleared its list before fetching keeps it empty.
                        MessageDialog.newInstance(
                                R.drawable.ic_warning_black_24dp,
                                R.string.info_title_server_error,
                                R.string.server_maintanance,
                                R.string.ok)
                                .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                    }
                } catch (Exception e){
                    // Parse errors, a null message code or an exception thrown by the listener all
                    // end in the maintenance dialog.
                    e.printStackTrace();
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(
                            R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error,
                            R.string.server_maintanance,
                            R.string.ok)
                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                // A cancelled call shows the network alert and a timeout shows the second network
                // alert. Any other failure only hides progress, and the listener is never called
                // here.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException){
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }
        });
    }
}
