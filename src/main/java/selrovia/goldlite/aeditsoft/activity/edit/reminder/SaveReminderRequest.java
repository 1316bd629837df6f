/*
 * Saves a reminder through the saveReminder API and reports success to its listener. The
 * constructor stores the values and calls execute right away, so building an instance sends the
 * request. The reply is parsed into ReminderListModel, and only message code "0" calls
 * onReminderSaved. Other codes show the server's message, and non-2xx replies or exceptions show a
 * server-error dialog.
 */
package selrovia.goldlite.aeditsoft.activity.edit.reminder;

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

public class SaveReminderRequest {
    Call<ResponseBody> pendingCall;
    ReminderListener listener;
    String date;
    int customerId;
    String notes;
    /**
     * Empty for a new reminder, otherwise the existing reminder's id as text.
     */
    String reminderId;
    /**
     * 1 marks the reminder done, 0 not done.
     */
    int isDone;

    /**
     * The constructor already sends the request. Calling execute on the instance as well would
     * send a second request.
     */
    public SaveReminderRequest(ReminderListener listener, String date, int customerId, String notes, String reminderId, int isDone) {
        this.listener = listener;
        this.isDone = isDone;
        this.date = date;
        this.customerId = customerId;
        this.notes = notes;
        this.reminderId = reminderId;
        execute();
    }

    public void execute() {
        // The progress uses the insert-item title string.
        BaseActivity.getInstance().showProgress(R.string.progress_title_insert_item);
        // The argument order is appKey, date, customerId, notes, isDone, compID, reminderId. It
        // must match the order of the saveReminder declaration.
        pendingCall = ApiClient.getInstance().getRetrofit().create(ApiInterface.class).saveReminder(
                AppPreferences.getInstance().getAppKey(), date, customerId, notes, isDone,
                AppPreferences.getInstance().getCompID(), reminderId);
        pendingCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson jsonParser = new Gson();
                        String text = null;
                        try {
                            text = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // If reading the body threw, text is null. No dialog is shown, but the
                        // progress is still hidden below.
                        if (text != null) {
                            ReminderListModel shareModel = jsonParser.fromJson(text, ReminderListModel.class);
                            // Any code other than "0" shows the server's message in a dialog.
                            if (shareModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                // reminder saved
                                listener.onReminderSaved();
                            } else {
                                BaseActivity.getInstance().newChoiceDialog(
                                        R.drawable.ic_warning_black_24dp,
                                        R.string.app_name,
                                        shareModel.getMessage(),
                                        R.string.ok
                                ).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }
                        // The progress is hidden after onReminderSaved returns. By then the
                        // activity has already called finish.
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                                R.string.info_title_server_error,
                                R.string.server_maintanance,
                                R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                    }

                } catch (Exception e) {
                    // Parse errors, a null body or a null message code land here and show the
                    // server-error dialog.
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error,
                            R.string.server_maintanance,
                            R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                // A cancelled call shows the network alert and a timeout shows the alert with a
                // retry. Other failures only hide the progress.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }
        });
    }
}
