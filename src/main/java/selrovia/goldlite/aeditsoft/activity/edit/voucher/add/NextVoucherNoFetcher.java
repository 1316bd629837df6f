/*
 * Asks the web service for the next voucher number of one voucher type and passes the parsed
 * ReceiptNoModel to a VoucherAddListener. The constructor stores the listener and the type.
 * fetchNextVoucherNo shows progress through the BaseActivity singleton, builds the Retrofit call
 * from the app key and company id in AppPreferences, and enqueues it. The reply arrives on a
 * Retrofit callback: failures become network alerts, a readable body is parsed with Gson and
 * handed to the listener, and a non-zero message code also opens a dialog with the server's
 * message.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.receipt.ReceiptNoModel;
import app.support.AppPreferences;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NextVoucherNoFetcher {

    /**
     * Sent as the last argument of getNextVoucherNo, after the app key and company id that are
     * read from AppPreferences each time a fetch runs.
     */
    int voucherType;
    VoucherAddListener activity;
    /**
     * Holds the call last enqueued by fetchNextVoucherNo; each new fetch overwrites it.
     */
    Call<ResponseBody> call;

    public NextVoucherNoFetcher(VoucherAddListener activity, int voucherType) {
        this.activity = activity;
        this.voucherType = voucherType;
    }

    /**
     * Progress is hidden when an HTTP-success response is handled, an exception is caught or the
     * request fails. A non-successful status leaves it showing.
     */
    public void fetchNextVoucherNo() {

        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_detail);
        call = ApiClient.getInstance().getRetrofit().create(ApiInterface.class)
                .getNextVoucherNo(
                        AppPreferences.getInstance().getAppKey(),
                        AppPreferences.getInstance().getCompID(),
                        voucherType
                );

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A socket timeout shows the retry alert; any other failure shows the network alert.
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();

                // A canceled call gets the same plain network alert as an ordinary failure, and
                // this check runs before the timeout test.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                } else {
                    BaseActivity.getInstance().showNetworkAlert();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String jsonString = null;
                try {
                    if (response.isSuccessful()) {
                        com.google.gson.Gson parser = new com.google.gson.Gson();
                        try {
                            jsonString = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Rethrown so that the outer catch hides progress and shows the server
                            // error dialog, and the listener is never called with a partial
                            // result.
                            throw e;
                        }
                        if (jsonString != null) {
                            ReceiptNoModel profile = parser.fromJson(jsonString, ReceiptNoModel.class);
                            // Only a message code of "0" after trimming skips the warning. The
                            // listener receives the model in both branches; any other code, e.g. "
                            // 1 ", also shows the server's message in a dialog.
                            if (profile.getMessageCode().trim().equalsIgnoreCase("0")) {
                                activity.onEntryAdded(profile);
                            } else {
                                activity.onEntryAdded(profile);
                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name, profile.getMessage(), R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }

                        BaseActivity.getInstance().hideProgress();
                    }
                } catch (Exception e) {
                    // Reached on a body read failure, a Gson parse error or a null message code.
                    // Progress is hidden and the server maintenance dialog is shown.
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });

    }

}
