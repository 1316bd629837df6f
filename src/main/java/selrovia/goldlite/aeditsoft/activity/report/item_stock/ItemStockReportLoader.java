/*
 * Fetches the item stock report for the stored company and shareModel's type, sums it, and passes
 * the rows and totals to an ItemStockView. load shows progress, enqueues the request and returns
 * at once. The callback parses the body with Gson and, when the message code is "0", calls
 * handleReport; otherwise it shows the server's message in a dialog. Every UI call goes through
 * BaseActivity.getInstance(), so it targets whichever activity is current when the response
 * arrives.
 */
package selrovia.goldlite.aeditsoft.activity.report.item_stock;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import app.activity.BaseActivity;
import app.core.data.model.record.SerializableRecord;
import app.model.stock.ItemStockModel;
import app.model.stock.ItemStockSummaryDetailItem;
import app.support.AppPreferences;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemStockReportLoader {

    ItemStockView view;
    Call<ResponseBody> call;
    /**
     * Accumulated in handleReport and not reset between calls.
     */
    private double totalStock = 0;
    private int totalPcs = 0;
    SerializableRecord shareModel;

    public ItemStockReportLoader(ItemStockView view, SerializableRecord shareModel) {
        this.view = view;
        this.shareModel = shareModel;
    }

    /**
     * Sums getCreditStock and getPcs over all rows, e.g. stocks 2.5 and -1.0 with pcs 3 and 2 give
     * 1.5 and 5, then hands the list and sums to the view; an empty list gives zero totals.
     */
    void handleReport(ItemStockModel itemStockReportModel) {
        List<ItemStockSummaryDetailItem> itemStockSummaryDetail = itemStockReportModel.getItemStockSummaryDetail();

        for (int i = 0; i < itemStockSummaryDetail.size(); i++) {
            totalStock += itemStockSummaryDetail.get(i).getCreditStock();
            totalPcs += itemStockSummaryDetail.get(i).getPcs();
        }

        view.showStockReport(itemStockSummaryDetail, totalStock, totalPcs);
    }

    public void load() {
        // Each callback path below hides this progress.
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_detail);
        ApiInterface apiInterface = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        // Arguments are, in order: app key, company id, report type.
        call = apiInterface.getItemStockReport(AppPreferences.getInstance().getAppKey(),
                                                AppPreferences.getInstance().getCompID(),
                                                shareModel.getType()
        );
        // Runs asynchronously, so load returns before any callback runs.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                t.printStackTrace();
                // A cancelled call shows the network alert and a timeout shows the retry alert.
                // Any other failure is only logged. Progress is hidden in every case.
                BaseActivity.getInstance().hideProgress();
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
                            // A read failure is logged and leaves contentJson null; parsing is
                            // then skipped, but progress is still hidden below.
                            contentJson = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (contentJson != null) {

                            final ItemStockModel itemStockReportModel = gson.fromJson(contentJson, ItemStockModel.class);
                            // Success is the code "0", compared after trimming and ignoring case;
                            // a null code throws and is handled below as a server error.
                            if (itemStockReportModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                handleReport(itemStockReportModel);
                            } else {

                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name, itemStockReportModel.getMessage(), R.string.ok)
                                        .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }

                        }
                        // Reached both after handleReport and after the server-message dialog.
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                                .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }
                } catch (Exception e) {
                    // Any exception from parsing, handleReport or row building ends here: progress
                    // is hidden and the server-error dialog is shown.
                    e.printStackTrace();
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });
    }

}
