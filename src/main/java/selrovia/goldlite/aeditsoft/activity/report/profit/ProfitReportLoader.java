/*
 * Requests the profit report with the company id and shareModel's type and value, appends a total
 * row, and passes the list to a ProfitReportView. load shows progress and enqueues the call. On a
 * response with message code "0", handleReport sums five columns into a new item named with the
 * total string. ProfitRowBuilder later recognises that item by its name and bolds it. Other codes
 * show the server's message, HTTP errors and exceptions show the server-error dialog, and
 * cancellations or timeouts show network alerts.
 */
package selrovia.goldlite.aeditsoft.activity.report.profit;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.activity.BaseActivity;
import app.core.data.model.record.SerializableRecord;
import app.model.profit.ProfitReportItem;
import app.model.profit.ProfitReportModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfitReportLoader {

    ProfitReportView view;
    Call<ResponseBody> call;
    SerializableRecord shareModel;

    public ProfitReportLoader(ProfitReportView view, SerializableRecord shareModel) {
        this.view = view;
        this.shareModel = shareModel;
    }

    /**
     * Sums every row, e.g. profit fine values of 1.2 and -0.4 give 0.8; an empty list still gets a
     * total row of zeros.
     */
    void handleReport(ProfitReportModel profitReportModel) {
        ArrayList<ProfitReportItem> itemList = profitReportModel.getItemList();

        double profitFineTotal = 0;
        double purFineTotal = 0;
        double saleFineTotal = 0;
        double purGrossTotal = 0;
        double saleGrossTotal = 0;
        for (int i = 0; i < itemList.size(); i++) {
            profitFineTotal += itemList.get(i).getProfitFine();
            purFineTotal += itemList.get(i).getPurFine();
            saleFineTotal += itemList.get(i).getSaleFine();
            purGrossTotal += itemList.get(i).getPurGross();
            saleGrossTotal += itemList.get(i).getSaleGross();
        }


        // Purchase and sale amounts are not summed here; the row builder blanks those two cells
        // for the total row.
        ProfitReportItem profitReportItem = new ProfitReportItem();
        profitReportItem.setItemId(0);
        // Must match the string ProfitRowBuilder compares against, or this row is styled like an
        // ordinary item.
        profitReportItem.setItemName(AEJewelApp.getInstance().getString(R.string.total));
        profitReportItem.setProfitFine(profitFineTotal);
        profitReportItem.setPurFine(purFineTotal);
        profitReportItem.setPurGross(purGrossTotal);
        profitReportItem.setSaleFine(saleFineTotal);
        profitReportItem.setSaleGross(saleGrossTotal);

        // Added to the list the model returned, so the total always comes last.
        itemList.add(profitReportItem);

        view.showProfitReport(itemList);
    }

    public void load() {
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_detail);
        ApiInterface apiInterface = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        // Arguments are, in order: app key, type, company id, value; this differs from the item
        // stock request.
        call = apiInterface.getProfitReport(AppPreferences.getInstance().getAppKey(),
                shareModel.getType(),
                AppPreferences.getInstance().getCompID(),
                shareModel.getValue()
        );
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                // A cancelled call shows the network alert and a timeout shows the retry alert.
                // Other failures show no alert.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

                try {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        String contentJson = null;
                        try {
                            // A failed read leaves contentJson null: nothing is shown, but
                            // progress is still hidden below.
                            contentJson = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (contentJson != null) {

                            final ProfitReportModel profitReportModel = gson.fromJson(contentJson, ProfitReportModel.class);
                            // A missing message code throws and ends in the catch below.
                            if (profitReportModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                handleReport(profitReportModel);
                            } else {

                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name, profitReportModel.getMessage(), R.string.ok)
                                        .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }

                        }
                        // Hidden both after handleReport has added the rows and after the message
                        // dialog is shown.
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        // A non-success HTTP status skips parsing and shows the maintenance
                        // dialog.
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                                .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }
                } catch (Exception e) {
                    // Parse errors and exceptions from handleReport or row building end here.
                    e.printStackTrace();
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });
    }

}
