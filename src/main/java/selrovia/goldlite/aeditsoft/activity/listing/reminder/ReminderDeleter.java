/*
 * Deletes one reminder on the server by id and reports the outcome to a ReminderListener. delete()
 * shows the shared progress indicator and enqueues the request with the app key, and the callback
 * hides progress on every path it handles. Only a parsed response with message code "0" calls
 * onReminderDeleted with the stored position. Server error codes, HTTP errors and exceptions end
 * in dialogs, and transport failures end in a network alert or nothing; none of these notify the
 * listener.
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

public class ReminderDeleter {
    ReminderListener listener;
    /**
     * reminderId is what the server deletes. position is the caller's list index, passed back
     * unchanged to onReminderDeleted.
     */
    int reminderId, position;
    Call<ResponseBody> call;

    public ReminderDeleter(ReminderListener listener, int reminderId, int position) {
        this.listener = listener;
        this.reminderId = reminderId;
        this.position = position;
    }

    public void delete(){
        BaseActivity.getInstance().showProgress(R.string.progress_title_delete);
        ApiInterface apiInterface = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        // Only the app key and reminder id are sent; this request carries no company id.
        call = apiInterface.deleteReminder(AppPreferences.getInstance().getAppKey(),
                reminderId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()){
                        Gson parser = new Gson();
                        String responseString = null;
                        try {
                            // If reading the body fails, the string stays null. Neither the
                            // listener nor a dialog is called, and progress is hidden below.
                            responseString = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (responseString != null) {
                            // Parsed as a ReminderListModel only to read its message code and
                            // message.
                            ReminderListModel reminderListModel = parser.fromJson(responseString, ReminderListModel.class);
                            if (reminderListModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                listener.onReminderDeleted(position);
                            } else {
                                // Any code other than "0" shows the server's message and leaves
                                // the caller's list unchanged.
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
                        MessageDialog.newInstance(
                                R.drawable.ic_warning_black_24dp,
                                R.string.info_title_server_error,
                                R.string.server_maintanance,
                                R.string.ok)
                                .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                    }
                } catch (Exception e){
                    // Exceptions from parsing, a null message code or the listener itself are
                    // shown as server maintenance, without printing the stack trace.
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
                // alert. Any other failure only hides progress.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException){
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }
        });
    }

}
