/*
 * Fetches one page of notifications for the stored company and passes the parsed page to a
 * NotificationListCallback. Each instance is bound to one listener and one page number at
 * construction. loadNotificationPage shows a progress indicator, enqueues the request and handles
 * the reply asynchronously. API-error and HTTP-error dialogs appear only when fromLoadmore is
 * false. Network failures, unreadable bodies and parsing exceptions show an alert or dialog either
 * way.
 */
package selrovia.goldlite.aeditsoft.activity.notification;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.notification.NotificationListModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NotificationListFetcher {

    /**
     * Fixed at construction and sent as given in the request.
     */
    int page;
    NotificationListCallback listener;

    Call<ResponseBody> activeCall;

    public NotificationListFetcher(NotificationListCallback listener, int page) {
        this.listener = listener;
        this.page = page;
    }

    public void loadNotificationPage(boolean fromLoadmore) {

        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_customer);
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        ApiInterface request = retrofit.create(ApiInterface.class);

        // Sends the stored app key and company id, the page number, and the fixed arguments 0 and
        // false.
        activeCall= request.getNotificationList(AppPreferences.getInstance().getAppKey(),
                AppPreferences.getInstance().getCompID(),
                0,
                this.page,
                false);


        activeCall.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();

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
                    if (response.isSuccessful()) {

                        Gson parser = new Gson();

                        String responseBodyCopy = null;
                        try {
                            responseBodyCopy = response.body().string();
                        } catch (IOException exception) {
                            exception.printStackTrace();
                            // Shown here even for load-more requests; the null check below then
                            // skips parsing and only the progress indicator is hidden.
                            MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                                    .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                        }
                        if (responseBodyCopy != null)
                        {
                            NotificationListModel listResponse = parser.fromJson(responseBodyCopy, NotificationListModel.class);

                            // Only a trimmed "0", compared ignoring case, is success. For example,
                            // a "0" reply for page 3 goes to the listener before hideProgress
                            // below runs.
                            if (listResponse.getMessageCode().trim().equalsIgnoreCase("0")) {

                                listener.onNotificationsLoaded(listResponse);

                            } else {

                                // On a load-more, an error code drops the page without a dialog
                                // and the listener is not called.
                                if (!fromLoadmore) {
                                    BaseActivity.getInstance().newChoiceDialog(
                                            R.drawable.ic_warning_black_24dp,
                                            R.string.app_name,
                                            listResponse.getMessage(),
                                            R.string.ok)
                                            .show(BaseActivity.getInstance().getSupportFragmentManager(),
                                                    "DIALOG_CONTACT_API_ERROR");
                                }
                            }
                        }
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        // On a load-more, an HTTP error only hides the progress indicator.
                        if (!fromLoadmore) {
                            MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                                    .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                        }
                    }
                } catch (Exception ex) {
                    // Parsing or listener exceptions show the server error dialog whether or not
                    // the request was a load-more.
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });
    }
}
