/*
 * Fetches a filtered list of receipts or payments from the server and hands the parsed
 * VoucherListModel to a VoucherListener. The constructor stores the listener, the receipt id, the
 * type and the search text. load() picks a progress title from the type and sends getReceiptList
 * with those values and several stored user settings. The reply is handled in a Retrofit callback
 * that hides the progress and either calls the listener or shows an alert. The clickState argument
 * only decides whether a non-zero server code also raises a warning dialog.
 */
package selrovia.goldlite.aeditsoft.activity.listing.vouchers;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.voucher.VoucherListModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoucherListLoader {

    int receiptId;
    int receiptType;
    /**
     * Passed to the server as the search argument exactly as given to the constructor.
     */
    String searchFilter;

    public VoucherListLoader(VoucherListener listener, int receiptId, int receiptType, String searchFilter) {
        this.listener = listener;
        this.receiptId = receiptId;
        this.receiptType = receiptType;
        this.searchFilter = searchFilter;
    }

    Call<ResponseBody> call;
    VoucherListener listener;

    /**
     * When clickState is true, the warning dialog for a non-zero message code is suppressed; the
     * listener is called either way.
     */
    public void load(boolean clickState) {

        // Type 1 shows the payments title, -1 the generic wait title, and any other value, such as
        // 2, the receipt title.
        BaseActivity.getInstance().showProgress(receiptType == 1 ? R.string.progress_title_fetch_payments : (receiptType == -1 ? R.string.progress_title_wait : R.string.progress_title_fetch_receipt));

        // type -1 is requested from the server as type 2
        call = ApiClient.getInstance().getRetrofit().create(ApiInterface.class)
                .getReceiptList(AppPreferences.getInstance().getAppKey(),
                        AppPreferences.getInstance().getCompID(),
                        receiptId,
                        receiptType == -1 ? 2 : receiptType,
                        AppPreferences.getInstance().getAccCustIDs(),
                        AppPreferences.getInstance().getUserType(),
                        AppPreferences.getInstance().getUserID(),
                        searchFilter,
                        AppPreferences.getInstance().isCombinePaymentReceipt()
                );


        // A cancelled call shows the network alert and a timeout shows the retry alert. Other
        // failures print the stack trace. The progress is hidden in every case.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable i) {
                i.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (i instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx status skips parsing and shows the server-maintenance dialog.
                    if (response.isSuccessful()) {

                        Gson jsonParser = new Gson();
                        String json = null;
                        try {
                            // An IOException while reading leaves json null: the listener is not
                            // called, but progress is still hidden below.
                            json = response.body().string();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (json != null) {

                            VoucherListModel receiptListReponseModel = jsonParser.fromJson(json, VoucherListModel.class);

                            // Trimmed, case-insensitive match on "0"; a null code throws and is
                            // handled by the outer catch.
                            if (receiptListReponseModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                listener.onReceiptsLoaded(receiptListReponseModel);
                            } else {
                                // The listener receives the model for every code, so deciding what
                                // a non-zero code means is left to it.
                                listener.onReceiptsLoaded(receiptListReponseModel);

                                // Example: code "2" with clickState false calls the listener and
                                // then shows the server's message; with clickState true, only the
                                // listener runs.
                                if (!clickState) {
                                    BaseActivity.getInstance()
                                            .newChoiceDialog(R.drawable.ic_warning_black_24dp,
                                                    R.string.app_name,
                                                    receiptListReponseModel.getMessage(),
                                                    R.string.ok
                                            )
                                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                                }
                            }
                        }
                        // Reached after the listener call, so the progress dialog is still up
                        // while the listener handles the list.
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        MessageDialog.newInstance(
                                R.drawable.ic_warning_black_24dp,
                                R.string.info_title_server_error,
                                R.string.server_maintanance,
                                R.string.ok
                        ).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }
                } catch (Exception e) {
                    // Any exception here, including one thrown inside the listener, ends with
                    // progress hidden and the server-error dialog shown.
                    e.printStackTrace();
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(
                            R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error,
                            R.string.server_maintanance,
                            R.string.ok
                    ).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });


    }
}
