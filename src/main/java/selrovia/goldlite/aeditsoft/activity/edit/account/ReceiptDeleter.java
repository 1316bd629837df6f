/*
 * Deletes a receipt-type voucher after a permission check and a user confirmation, and reports the
 * result to the listener's onRowAction along with the list position it was created for.
 * confirmDelete picks a permission code from the voucher type and either shows a confirm dialog or
 * the rights dialog. Only the dialog's positive button starts deleteReceipt2, which shows progress
 * and enqueues the delete request with the app key, receipt id and type. The callback hides the
 * progress and, when a body can be parsed, passes the DeleteVoucherModel and position to the
 * listener. HTTP errors and exceptions show a server-error dialog, and network failures show
 * alerts.
 */
package selrovia.goldlite.aeditsoft.activity.edit.account;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.activity.BaseActivity;
import app.model.delete.DeleteVoucherModel;
import app.permission.PermissionChecker;
import app.support.AppPreferences;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiptDeleter {

    AccountActionListener listener;
    int receiptId;
    int type;
    /**
     * Row index handed back unchanged to onRowAction so the caller can update that row; this class
     * never reads it otherwise.
     */
    int position;

    /**
     * Holds the request started by the latest deleteReceipt2 call.
     */
    Call<ResponseBody> call;

    public ReceiptDeleter(AccountActionListener listener, int receiptId, int type, int position) {
        this.listener = listener;
        this.receiptId = receiptId;
        this.type = type;
        this.position = position;
    }

    /**
     * Needs an Activity as the dialog's context; the rights check happens before any dialog is
     * built.
     */
    public void confirmDelete(Activity activity) {
        PermissionChecker permissionChecker = new PermissionChecker();
        // the required permission code depends on the voucher type
        if(permissionChecker.canDelete(type == 1 ? 22 : 23)){
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.sure_delete);

            builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // deleteReceipt2 is public and does no permission check itself, so only calls
                    // made through confirmDelete are gated by the rights check.
                    deleteReceipt2();
                }

            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling only closes the dialog; no request is sent.
                    dialog.dismiss();
                }
            });
            builder.show();
        }else {
            // Without the right, no confirm dialog appears and no request is sent.
            BaseActivity.getInstance().showRightsDialog();
        }
    }

    public void deleteReceipt2(){
        BaseActivity.getInstance().showProgress(R.string.progress_title_delete);

        ApiInterface apiInterface = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        // The request carries only the app key, receipt id and type; company and user id are not
        // sent.
        call = apiInterface.deleteReceipt(AppPreferences.getInstance().getAppKey(), receiptId, type);

        call.enqueue(new Callback<ResponseBody>() {

            @Override

            public void onFailure(Call<ResponseBody> call, Throwable t) {

                t.printStackTrace();
                // Progress is hidden first, then a cancelled call shows the general alert and a
                // timeout the retry alert; other failures are only logged.
                BaseActivity.getInstance().hideProgress();
                if(call.isCanceled()){
                    BaseActivity.getInstance().showNetworkAlert();

                } else if(t instanceof SocketTimeoutException){
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }

            @Override

            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Runtime exceptions while handling the response, such as a null body or message
                // code, fall to the catch block, which hides progress and shows the server-error
                // dialog.
                try{
                    if (response.isSuccessful()) {
                        com.google.gson.Gson parser = new com.google.gson.Gson();
                        String jsonResponse = null;
                        try {
                            jsonResponse = response.body().string();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // A failed body read leaves jsonResponse null, so the listener is not
                        // called and only the progress is hidden.
                        if(jsonResponse != null){
                            DeleteVoucherModel model = parser.fromJson(jsonResponse, DeleteVoucherModel.class);
                            // status "0" means the request succeeded
                            if(model.getMessageCode().trim().equalsIgnoreCase("0")){
                                // The stored position goes back with the model so the caller can
                                // remove or refresh the matching row.
                                listener.onRowAction(model, position);
                            } else {
                                // The listener is called on both branches, so it must check the
                                // message code itself; this branch also shows the server's message
                                // in a dialog.
                                listener.onRowAction(model, position);
                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name, model.getMessage(), R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }

                        BaseActivity.getInstance().hideProgress();

                    } else {
                        BaseActivity.getInstance().hideProgress();
                        // Reached for non-2xx HTTP statuses; the listener is not called.
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }
                }catch (Exception e){
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }

        });

    }
}
