/*
 * Deletes one voucher on the server and reports the result back to a VoucherDetailListener.
 * execute shows a progress indicator, then queues an asynchronous Retrofit call with the app key,
 * receipt id and receipt type. The callback parses the JSON body into a DeleteVoucherModel and
 * forwards it to the listener; a non-zero code also shows the server message in a dialog. Every
 * path ends by hiding the progress indicator, and network failures show the matching alert.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.detail;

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
    VoucherDetailListener listener;
    Call<ResponseBody> call;
    /**
     * Passed unchanged as the id and type parameters of deleteReceipt.
     */
    int receiptId, receiptType;

    public VoucherDeleter(VoucherDetailListener listener, int receiptId, int receiptType) {
        this.listener = listener;
        this.receiptId = receiptId;
        this.receiptType = receiptType;
    }

    public void execute() {
        // Progress and all dialogs go through the activity returned by BaseActivity.getInstance(),
        // not through the listener.
        BaseActivity.getInstance().showProgress(R.string.progress_title_delete);

        ApiInterface apiService = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        call = apiService.deleteReceipt(AppPreferences.getInstance().getAppKey(), receiptId, receiptType);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson jsonParser = new Gson();
                        String res = null;

                        // A failed body read leaves res null, which skips the listener and dialog
                        // and only hides progress.
                        try {
                            res = response.body().string();
                        } catch (IOException ioException) {
                            ioException.printStackTrace();
                        }

                        if (res != null) {
                            DeleteVoucherModel deleteModel = jsonParser.fromJson(res, DeleteVoucherModel.class);
                            // Code "0" is compared after trimming and ignoring case; both branches
                            // pass the model to the listener.
                            if (deleteModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                listener.onItemLoaded(deleteModel);
                            } else {
                                listener.onItemLoaded(deleteModel);
                                // Non-zero codes also show the server's message in a dialog above
                                // the listener's toast.
                                MessageDialog dialog = BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp,
                                        R.string.app_name, deleteModel.getMessage(), R.string.ok);

                                dialog.show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }

                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                    }
                } catch (Exception exception) {
                    // Any exception while parsing or notifying, such as malformed JSON, hides
                    // progress and shows a server-error dialog.
                    BaseActivity.getInstance().hideProgress();
                    // Alert Dialog
                    MessageDialog dialog = MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error, R.string.server_maintanance, R.string.ok);
                    dialog.show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                // A cancelled call shows the network alert, a timeout shows the retry alert, and
                // any other failure only hides progress.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }
        });
    }
}
