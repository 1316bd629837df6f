/*
 * Fetches the rate-cut report for one record from the web service and hands it, with a totals row
 * added, to a RateCutView. loadReport shows a progress indicator, enqueues the request
 * asynchronously and leaves hiding it to the callbacks. A successful body is parsed with Gson;
 * message code "0" leads to addTotalAndShow, any other code shows the server's message in a
 * dialog. Failures and parse errors end in alerts or dialogs on the activity returned by
 * BaseActivity.getInstance.
 */
package selrovia.goldlite.aeditsoft.activity.report.rate_cut;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.util.Log;

import app.activity.BaseActivity;
import app.model.ratecut.RateCutReportItem;
import app.model.ratecut.RateCutReportModel;
import app.core.data.model.record.SerializableRecord;
import app.support.AppPreferences;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateCutReportLoader {
    Call<ResponseBody> currentCall;
    RateCutView view;
    SerializableRecord shareModel;

    public RateCutReportLoader(RateCutView view, SerializableRecord shareModel) {
        this.view = view;
        this.shareModel = shareModel;
    }

    /**
     * Sums fine and amount over all items, appends a summary item and passes the list and sums on;
     * the model's list is changed in place. Fines 1.5 and -0.5 with amounts 6000 and -2000 give a
     * summary of 1.0 and 4000. An empty list yields a single summary row of zeros.
     */
    void addTotalAndShow(RateCutReportModel model) {
        List<RateCutReportItem> itemList = model.getRateCutReport();

        double totalFine = 0;
        // Declared int, so the total amount handed to showRateCut is a whole number.
        int totalAmount = 0;
        for (int i = 0; i < itemList.size(); i++) {
            totalFine += itemList.get(i).getFine();
            totalAmount += itemList.get(i).getAmount();
        }

        // summary row appended at the end of the table
        RateCutReportItem total = new RateCutReportItem();
        total.setAmount(totalAmount);
        // An empty record number shows as a blank cell; RateCutTableRenderer recognises this row
        // by the name set below, not by these values.
        total.setRecNo("");
        total.setFine(totalFine);
        total.setRate(0);
        total.setCustName(AEJewelApp.getInstance().getString(R.string.total));
        itemList.add(total);

        view.showRateCut(itemList, totalFine, totalAmount);
    }


    public void loadReport() {
        // Shown before the request. It is hidden in onResponse or onFailure once the call
        // completes.
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_detail);
        ApiInterface apiService =
                ApiClient.getInstance().getRetrofit().create(ApiInterface.class);

        // App key and company id come from stored preferences; label and code come from the record
        // passed by the activity.
        currentCall = apiService.getRateCutReport(AppPreferences.getInstance().getAppKey(),
                AppPreferences.getInstance().getCompID(), shareModel.getLabel(), shareModel.getCode());

        currentCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                // A cancelled call shows the general network alert and a timeout the repeat alert;
                // any other failure only hides the progress indicator.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }

            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        com.google.gson.Gson parser = new com.google.gson.Gson();
                        String strResponse = null;
                        try {
                            // If reading the body fails, strResponse stays null and nothing is
                            // shown apart from hiding the progress below.
                            strResponse = response.body().string();
                            Log.i("Response", "==>" + strResponse);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (strResponse != null) {
                            RateCutReportModel result = parser.fromJson(strResponse, RateCutReportModel.class);
                            // The server marks success with code "0", compared after trimming; any
                            // other code shows the server's message instead of the report.
                            if (result.getMessageCode().trim().equalsIgnoreCase("0")) {
                                addTotalAndShow(result);
                            } else {
                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name, result.getMessage(), R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }


                        }


                    }
                    // Runs for every response, after either branch.
                    BaseActivity.getInstance().hideProgress();
                } catch (Exception exception) {
                    // Any exception while parsing or showing, such as malformed JSON or a missing
                    // message code, ends here in a server-error dialog.
                    exception.printStackTrace();
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");

                }
            }


        });

    }
}
