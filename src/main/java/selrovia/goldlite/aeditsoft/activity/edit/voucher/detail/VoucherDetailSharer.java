/*
 * Asks the web service to share one voucher's detail with a recipient. It sends the app key,
 * company id, voucher id, current user id, share part and recipient. The reply is parsed as an
 * AccountDetailModel. Message code "0" shows a short toast, and any other code shows the server's
 * message in a warning dialog. This class never shows a progress indicator itself. It does call
 * hideProgress after a 2xx response or a caught exception, but not after a network failure or a
 * non-2xx status.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.detail;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.widget.Toast;

import app.activity.BaseActivity;
import app.model.account.AccountDetailModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoucherDetailSharer {

    /**
     * Holds the most recently enqueued call and is reassigned on every shareVoucherDetail
     * invocation.
     */
    Call<ResponseBody> request;
    int voucherId;
    String recipient;
    /**
     * Forwarded unchanged to the service as the share-part argument; no range is checked here.
     */
    int sharePart;

    public VoucherDetailSharer(int voucherId, String recipient, int sharePart) {
        this.voucherId = voucherId;
        this.recipient = recipient;
        this.sharePart = sharePart;
    }

    public void shareVoucherDetail(){
        ApiClient apiService = ApiClient.getInstance();
        request = apiService.getRetrofit().create(ApiInterface.class).shareVoucherDetail(AppPreferences.getInstance().getAppKey(), AppPreferences.getInstance().getCompID(), voucherId, AppPreferences.getInstance().getUserID(), sharePart, recipient);
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                // Same failure mapping as the detail loader: cancellation shows the network alert,
                // a timeout shows the retry alert, and other failures show nothing.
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
                            // If reading the body throws IOException, data stays null. Neither the
                            // toast nor the dialog is shown, though progress is still hidden.
                            data = response.body().string();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        if (data != null) {
                            AccountDetailModel accountModel = parser.fromJson(data, AccountDetailModel.class);
                            // Success is a message code of "0" after trimming, compared
                            // case-insensitively.
                            if (accountModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                // The toast uses the application instance as its context, so it
                                // does not depend on the current activity.
                                Toast.makeText(AEJewelApp.getInstance(), AEJewelApp.getInstance().getString(R.string.share_account_successfully), Toast.LENGTH_SHORT).show();
                            } else {
                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp,
                                        R.string.app_name, accountModel.getMessage(), R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }
                        BaseActivity.getInstance().hideProgress();
                    }
                } catch (Exception ex) {
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });
    }
}
