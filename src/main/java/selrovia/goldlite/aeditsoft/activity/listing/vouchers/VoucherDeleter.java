/*
 * Deletes one voucher on the server and reports the parsed result to a VoucherListener, along with
 * the list position it was built with. The constructor stores the listener, ids and position.
 * delete() shows a progress dialog, enqueues the deleteReceipt request, and then, in the Retrofit
 * callback, hides the progress and either passes a DeleteVoucherModel to the listener or shows an
 * alert. Each call to delete() sends a new request from the same stored values.
 */
package selrovia.goldlite.aeditsoft.activity.listing.vouchers;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.delete.DeleteVoucherModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoucherDeleter {

    int receiptId;
    int receiptType;
    /**
     * Not sent to the server; it is handed back unchanged in onDeleteResult so the caller can find
     * the row the result belongs to.
     */
    int position;

    public VoucherDeleter(VoucherListener listener, int receiptId, int receiptType, int position) {
        this.listener = listener;
        this.receiptId = receiptId;
        this.receiptType = receiptType;
        this.position = position;
    }

    Call<ResponseBody> call;
    VoucherListener listener;

    public void delete() {

        // Shown before the request is built; each callback path below hides it again.
        BaseActivity.getInstance().showProgress(R.string.progress_title_delete);

        // The request carries the stored app key from AppPreferences plus the receipt id and type
        // given to the constructor.
        call = ApiClient.getInstance().getRetrofit().create(ApiInterface.class)
                .deleteReceipt(AppPreferences.getInstance().getAppKey(),
                        receiptId,
                        receiptType
                );


        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable i) {
                i.printStackTrace();
                // Hidden for every failure, including those that end with no alert.
                BaseActivity.getInstance().hideProgress();
                // A cancelled call shows the network alert and a timeout shows the retry alert.
                // Any other failure shows no alert.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (i instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Only 2xx statuses reach the parsing branch; any other status goes to the
                    // server-maintenance dialog.
                    if (response.isSuccessful()) {

                        Gson jsonParser = new Gson();
                        String json = null;
                        try {
                            // string() reads the whole body. An IOException leaves json null, so
                            // the listener is not called but the progress is still hidden below. A
                            // null body throws a NullPointerException instead, which the outer
                            // catch handles.
                            json = response.body().string();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (json != null) {

                            DeleteVoucherModel deleteVoucherModel = jsonParser.fromJson(json, DeleteVoucherModel.class);

                            // The code is trimmed and compared case-insensitively, so " 0 " counts
                            // as success; a null message code throws and ends in the outer catch's
                            // server-error dialog.
                            if (deleteVoucherModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                listener.onDeleteResult(deleteVoucherModel, position);
                            } else {
                                // The listener gets the model whatever the code, so it must check
                                // the code itself; only a non-zero code also shows the server's
                                // message in a warning dialog.
                                listener.onDeleteResult(deleteVoucherModel, position);
                                BaseActivity.getInstance()
                                        .newChoiceDialog(R.drawable.ic_warning_black_24dp,
                                                R.string.app_name,
                                                deleteVoucherModel.getMessage(),
                                                R.string.ok
                                        )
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
                                R.string.ok
                        ).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }
                } catch (Exception e) {
                    // Catches parse errors, such as Gson rejecting malformed JSON, and any
                    // exception thrown by the listener, then hides progress and shows the same
                    // dialog as a failed status.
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
