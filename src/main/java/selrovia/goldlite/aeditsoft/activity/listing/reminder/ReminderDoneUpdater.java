/*
 * Sends a done update for one reminder and tells a ReminderListener which list position succeeded.
 * The constructor only stores values. update() shows progress, adds the app key and company id,
 * and calls doneReminder; the callback hides progress on every path it handles. Message code "0"
 * calls onReminderDone(position). Other codes show the server's message, and HTTP errors or
 * exceptions show a server-maintenance dialog without calling the listener.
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

public class ReminderDoneUpdater {
    ReminderListener listener;
    /**
     * Every value except position goes into the request; position is only passed back to the
     * listener.
     */
    int reminderId, flag, repeatType, position;
    String reminderKey, note;
    Call<ResponseBody> call;

    /**
     * The parameter order here differs from the argument order of doneReminder below, so callers
     * must match arguments to this constructor's order.
     */
    public ReminderDoneUpdater(ReminderListener listener, String reminderKey,
                               int flag, String note, int repeatType, int reminderId, int position) {
        this.listener = listener;
        this.reminderId = reminderId;
        this.reminderKey = reminderKey;
        this.flag = flag;
        this.note = note;
        this.repeatType = repeatType;
        this.position = position;
    }

    public void update(){
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_detail);
        ApiInterface apiInterface = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        // The request order is app key, reminderKey, flag, note, reminderId, company id,
        // repeatType. The company id comes from AppPreferences, not from the constructor.
        call = apiInterface.doneReminder(AppPreferences.getInstance().getAppKey(),
                reminderKey,
                flag,
                note,
                reminderId,
                AppPreferences.getInstance().getCompID(),
                repeatType
                );
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()){
                        Gson parser = new Gson();
                        String responseString = null;
                        try {
                            // If reading the body fails, the string stays null. The listener is
                            // not called, and only the progress is hidden below.
                            responseString = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (responseString != null) {
                            ReminderListModel reminderListModel = parser.fromJson(responseString, ReminderListModel.class);
                            if (reminderListModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                // Called only on success; the listener marks the row done itself,
                                // so a failed update leaves the row unchanged.
                                listener.onReminderDone(position);
                            } else {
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
                        // A non-2xx status, such as 404, shows the maintenance dialog under the
                        // DIALOG_SERVER_ERROR tag, without notifying the listener.
                        MessageDialog.newInstance(
                                R.drawable.ic_warning_black_24dp,
                                R.string.info_title_server_error,
                                R.string.server_maintanance,
                                R.string.ok)
                                .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }
                } catch (Exception e){
                    // Parse errors, a null message code or an exception from the listener all end
                    // here, without printing the stack trace.
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(
                            R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error,
                            R.string.server_maintanance,
                            R.string.ok)
                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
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
