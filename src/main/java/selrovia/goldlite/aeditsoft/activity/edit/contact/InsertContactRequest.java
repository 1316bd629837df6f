/*
 * Carries the contact form's values and sends them to the server as one asynchronous
 * insertCustomer call. submit shows a progress indicator on the current BaseActivity, adds the app
 * key, company id and user id from AppPreferences, and enqueues the Retrofit call. A successful
 * HTTP reply is parsed as JSON into ContactSaveModel. Message code "0" goes to the ContactView
 * listener, any other code shows the server's message in a dialog, and HTTP errors or parsing
 * exceptions show a server error dialog. Transport failures hide the progress, and an alert
 * appears only for a cancelled call or a timeout.
 */
package selrovia.goldlite.aeditsoft.activity.edit.contact;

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

public class InsertContactRequest {
    String customerName;
    String phoneNumber;
    String mobileNo;
    String address;
    String city;
    String openingFine;
    String openingCash;
    String creditDays;
    String openingDate;
    String activeFlag;
    String salesManIds;
    /**
     * 1 for customer, 2 for supplier, 3 for other, as chosen in ActivityAddContact.submitContact.
     */
    int customerType;
    /**
     * Empty for a new contact; otherwise the id of the contact being edited.
     */
    String editId;
    ContactView listener;
    /**
     * Set by submit to the call it enqueues.
     */
    Call<ResponseBody> pendingCall;

    /**
     * Stores the values as given with no checks; the parameter order here differs from the order
     * the API call uses.
     */
    public InsertContactRequest(ContactView listener, String customerName, String mobileNo, String address,
                                String phoneNumber, String city, String openingDate, String activeFlag, String openingFine,
                                String openingCash, String salesManIds, int customerType,
                                String creditDays, String editId) {
        this.customerName = customerName;
        this.editId = editId;
        this.mobileNo = mobileNo;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.city = city;
        this.activeFlag = activeFlag;
        this.openingFine = openingFine;
        this.openingCash = openingCash;
        this.salesManIds = salesManIds;
        this.customerType = customerType;
        this.creditDays = creditDays;
        this.openingDate = openingDate;
        this.listener = listener;
    }

    public void submit() {
        BaseActivity.getInstance().showProgress(R.string.progress_title_insert_customer);
        // Arguments must follow the parameter order of ApiInterface.insertCustomer; the seventh is
        // always an empty string.
        pendingCall = ApiClient.getInstance().getRetrofit().create(ApiInterface.class).insertCustomer(
                AppPreferences.getInstance().getAppKey(),
                customerName,
                mobileNo,
                address,
                phoneNumber,
                city,
                "",
                AppPreferences.getInstance().getCompID(),
                activeFlag,
                openingFine,
                openingCash,
                openingDate,
                customerType,
                salesManIds,
                creditDays,
                AppPreferences.getInstance().getUserID(),
                String.valueOf(editId)
        );

        // Retrofit runs the request off the main thread and, on Android, delivers these callbacks
        // on the main thread, so they can show dialogs directly.
        pendingCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson jsonParser = new Gson();
                        ContactSaveModel customerDetail;
                        String responseString = null;
                        try {
                            // An IOException here leaves responseString null, so neither the
                            // listener nor a dialog is triggered and only the progress is hidden
                            // below.
                            responseString = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (responseString != null) {
                            customerDetail = jsonParser.fromJson(responseString, ContactSaveModel.class);
                            // Surrounding spaces and letter case are ignored, so " 0 " also counts
                            // as success.
                            if (customerDetail.getMessageCode().trim().equalsIgnoreCase("0")) {
                                listener.onContactSaved(customerDetail);
                                BaseActivity.getInstance().hideProgress();
                            } else {
                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp,
                                        R.string.app_name,
                                        customerDetail.getMessage(),
                                        R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }
                        // Runs on every successful HTTP reply, also after the error dialog
                        // appears, so on this path the progress is always hidden.
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                                R.string.info_title_server_error,
                                R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_SERVER_ERROR");
                    }

                } catch (Exception e) {
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error,
                            R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_SERVER_ERROR");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                // A cancelled call shows the network alert and a timeout shows
                // showNetworkAlertAgain; any other failure only hides the progress.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else {
                    if (t instanceof SocketTimeoutException) {
                        BaseActivity.getInstance().showNetworkAlertAgain();
                    }
                }
            }
        });
    }
}
