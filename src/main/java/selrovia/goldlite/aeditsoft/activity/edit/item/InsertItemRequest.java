/*
 * Sends a new stock item to the server and reports the result to the screen that created the
 * request. The constructor stores all form values. execute shows a progress dialog and enqueues
 * the insertItem call through Retrofit. The callback then parses a JSON reply into
 * ContactSaveModel and calls the listener only when the message code is "0". Every other outcome,
 * including non-2xx replies, unreadable bodies, parse errors and network failures, ends in a
 * dialog, and each path hides the progress.
 */
package selrovia.goldlite.aeditsoft.activity.edit.item;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.contact.ContactSaveModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsertItemRequest {
    /**
     * Holds the call enqueued by execute.
     */
    Call<ResponseBody> pendingCall;
    ItemInsertListener listener;
    /**
     * These values are passed to the server exactly as the caller gives them. No parsing or
     * checking happens here.
     */
    String itemCode,
            itemName,
            saleTouch,
            purchaseTouch,
            purchaseWastage,
            saleWastage,
            openingFine,
            openingGross,
            openingDate,
            itemType;
    int pieceCount;

    /**
     * The parameter order here (itemName, itemCode, saleTouch, saleWastage, ...) differs from the
     * argument order of insertItem in execute. A new field must be placed carefully in both.
     */
    public InsertItemRequest(ItemInsertListener listener, String itemName, String itemCode, String saleTouch, String saleWastage, String purchaseTouch, String purchaseWastage, String openingFine, String openingGross, String openingDate, int pieceCount, String itemType) {
        this.itemName = itemName;
        this.itemCode = itemCode;
        this.saleTouch = saleTouch;
        this.saleWastage = saleWastage;
        this.purchaseTouch = purchaseTouch;
        this.purchaseWastage = purchaseWastage;
        this.openingFine = openingFine;
        this.openingGross = openingGross;
        this.openingDate = openingDate;
        this.pieceCount = pieceCount;
        this.listener = listener;
        this.itemType = itemType;
    }

    /**
     * The progress dialog is shown before the call is enqueued, and only the callbacks hide it.
     * Both come from BaseActivity.getInstance().
     */
    public void execute() {
        BaseActivity.getInstance().showProgress(R.string.progress_title_insert_item);
        ApiClient.getInstance();
        // The app key and company id come from AppPreferences at the moment execute runs, not when
        // the request is built.
        pendingCall = ApiClient.getInstance().getRetrofit().create(ApiInterface.class).insertItem(
                AppPreferences.getInstance().getAppKey(), itemName, itemType,
                saleTouch, itemCode, saleWastage, purchaseTouch,
                AppPreferences.getInstance().getCompID(), purchaseWastage, openingFine, openingGross, openingDate, pieceCount
        );
        // The call runs asynchronously. On Android, Retrofit delivers both callbacks on the main
        // thread, which is why they can touch dialogs directly.
        pendingCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Only a 2xx response is read; any other response hides the progress and shows
                    // a server error.
                    if (response.isSuccessful()) {
                        Gson jsonParser = new Gson();
                        String text = null;
                        // If reading the body throws IOException, text stays null, a server error
                        // is shown and the progress is hidden.
                        try {
                            text = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            showServerError();
                        }
                        if (text != null) {
                            // A null message code in the parsed model throws at trim(), and the
                            // outer catch turns that into the server-error dialog.
                            ContactSaveModel shareModel = jsonParser.fromJson(text, ContactSaveModel.class);
                            if (shareModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                // insert item success
                                listener.onItemInserted();
                            } else {
                                // The server's own message text is shown when the code is anything
                                // other than "0", for example "1".
                                BaseActivity.getInstance().newChoiceDialog(
                                        R.drawable.ic_warning_black_24dp,
                                        R.string.app_name,
                                        shareModel.getMessage(),
                                        R.string.ok
                                ).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }
                        // The progress is hidden after onItemInserted returns, so the listener
                        // runs while the progress dialog is still up.
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        showServerError();
                    }

                } catch (Exception e) {
                    BaseActivity.getInstance().hideProgress();
                    showServerError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                // A cancelled call shows showNetworkAlert and a socket timeout shows
                // showNetworkAlertAgain. Any other failure also shows showNetworkAlert.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                } else {
                    BaseActivity.getInstance().showNetworkAlert();
                }
            }
        });
    }

    /**
     * Shows a fixed server-maintenance dialog. It does not hide the progress; each caller does
     * that.
     */
    private void showServerError() {
        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                R.string.info_title_server_error,
                R.string.server_maintanance,
                R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_INSERT_ITEM_ERROR");
    }
}
