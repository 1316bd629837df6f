/*
 * Fetches one voucher's detail from the web service asynchronously and reports the outcome through
 * the shared BaseActivity instance. A progress indicator is shown first. The JSON body is parsed
 * with Gson into a ReceiptDetailModel and passed to the listener supplied at construction. The
 * listener gets the model whether or not the server's message code signals success. When it does
 * not, a warning dialog carrying the server's message is shown as well. The voucher id is fixed
 * per instance, so calling fetchVoucherDetail again repeats the same request.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.detail;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.receipt.ReceiptDetailModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoucherDetailLoader {

    /**
     * Holds the most recently enqueued call and is reassigned on every fetchVoucherDetail
     * invocation.
     */
    Call<ResponseBody> request;
    int voucherId;
    VoucherDetailListener listener;

    public VoucherDetailLoader(VoucherDetailListener listener, int voucherId) {
        this.listener = listener;
        this.voucherId = voucherId;
    }

    public void fetchVoucherDetail(){
        // Progress is hidden once the call completes, whether it succeeds, returns a non-2xx
        // status or fails.
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_customer);
        ApiClient apiService = ApiClient.getInstance();
        // The request carries the app key and company id from AppPreferences plus this instance's
        // voucher id.
        request = apiService.getRetrofit().create(ApiInterface.class).getVoucherDetail(AppPreferences.getInstance().getAppKey(), AppPreferences.getInstance().getCompID(), voucherId);
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                // A cancelled call shows the general network alert and a socket timeout shows the
                // retry variant. Any other failure only hides progress and tells the user nothing.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson parser = new Gson();
                        String data = null;
                        try {
                            // If reading the body throws IOException, data stays null. The
                            // listener is then not called and no dialog appears; only progress is
                            // hidden.
                            data = response.body().string();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        if (data != null) {
                            ReceiptDetailModel voucherModel = parser.fromJson(data, ReceiptDetailModel.class);
                            // The code is trimmed and compared case-insensitively, so " 0 " counts
                            // as success. Both branches deliver the model, so the screen can
                            // render whatever the server returned.
                            if (voucherModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                listener.onVoucherDetailLoaded(voucherModel);
                            } else {
                                listener.onVoucherDetailLoaded(voucherModel);
                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp,
                                        R.string.app_name, voucherModel.getMessage(), R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_VOUCHER_DETAIL_ERROR");
                }
            }
        });
    }
}
