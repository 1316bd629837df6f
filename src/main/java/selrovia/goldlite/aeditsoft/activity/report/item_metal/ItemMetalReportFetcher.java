/*
 * Fetches an item metal stock report and groups it by item name for an ItemMetalReportView. fetch
 * shows progress and queues the request with the report record's count, label, code and type; a
 * successful reply with message code 0 goes to groupItems, which builds groups of detail rows with
 * per-group sums and passes them, with the report-wide sums held in the fields, to the view. Other
 * replies and failures hide the progress and show a dialog or network alert.
 */
package selrovia.goldlite.aeditsoft.activity.report.item_metal;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.util.Log;

import app.activity.BaseActivity;
import app.metal.ItemMetalModel;
import app.metal.MetalStockGroup;
import app.metal.MetalStockInfo;
import app.metal.MetalStockItem;
import app.core.data.model.record.SerializableRecord;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemMetalReportFetcher {

    /**
     * Intent extra key under which the launching screen must put the SerializableRecord passed to
     * the constructor; same string as the cash book fetcher's key.
     */
    public static final String EXTRA_REPORT_MODEL = "reportShareModel";

    Call<ResponseBody> call;
    ItemMetalReportView view;
    SerializableRecord reportModel;
    /**
     * Report-wide sums over every item; they start at zero and each grouping only adds to them.
     */
    double totalFine = 0, totalGross = 0, totalLessWt = 0;

    public ItemMetalReportFetcher(ItemMetalReportView view, SerializableRecord model) {
        this.view = view;
        this.reportModel = model;
    }

    /**
     * Items with the same name as the one before join the current group; a new name closes it and
     * opens another, so only adjacent equal names merge. Because prevItem starts null, the first
     * item always opens a group. Example: items X, X, Y with fine 2, 3, 4 give group X a fine sum
     * of 5 and group Y 4, and a report-wide fine of 9.
     */
    void groupItems(ItemMetalModel entries) {
        ArrayList<MetalStockGroup> groupedData = new ArrayList<MetalStockGroup>();

        List<MetalStockItem> cashBookList = entries.getMetelStockList();

        MetalStockGroup group = null;
        String prevItem = null;
        double totalFine = 0;
        double totalGross = 0;
        double totalLessWt = 0;
        // Per-group sum of getPcs values.
        int totalNetWt = 0;

        int size = cashBookList.size();
        for (int i = 0; i < size; i++) {
            MetalStockItem item = cashBookList.get(i);

            if (item.getItemName().equals(prevItem)) {

                // Builds one detail row by copying the item's values into the setters exactly as
                // paired below; the same pairing is repeated when a group opens.
                MetalStockInfo info = new MetalStockInfo();

                info.setNetWt(item.getFine());
                info.setGross(item.getGross());
                info.setType(item.getCustName());
                info.setItemName(item.getRRecDt());
                info.setWastage(item.getTouch());
                info.setRecDt(item.getType());
                info.setFine(item.getWastage());
                info.setPcs(item.getPcs());
                info.setTouch(item.getNetWt());
                info.setLessWt(item.getLessWt());
                info.setRRecDt(item.getRecNo());

                totalFine = totalFine + item.getFine();
                totalGross = totalGross + item.getGross();
                this.totalFine = this.totalFine + item.getFine();
                this.totalLessWt = this.totalLessWt + item.getLessWt();
                this.totalGross = this.totalGross + item.getGross();
                totalLessWt = totalLessWt + item.getLessWt();
                totalNetWt = totalNetWt + item.getPcs();

                // Adds to the last group created, the one whose name equals prevItem.
                ArrayList<MetalStockInfo> infoArrayList = groupedData.get(groupedData.size() - 1).getItems();
                infoArrayList.add(info);

                // Group sums are written only when the next name arrives or at the last item, so
                // the final group is closed here or in the other branch.
                if (i == size - 1) {
                    MetalStockGroup metalStockGroup = groupedData.get(groupedData.size() - 1);
                    // Stores the fine sum as wastage, the gross sum as gross, the less-weight sum
                    // as fine and the pieces sum as net weight.
                    metalStockGroup.setWastage(totalFine);
                    metalStockGroup.setGross(totalGross);
                    metalStockGroup.setFine(totalLessWt);
                    metalStockGroup.setNetWt(totalNetWt);
                }

            } else {
                // Closes the group being left with its finished sums before a new one starts.
                if (groupedData.size() != 0) {
                    MetalStockGroup metalStockGroup = groupedData.get(groupedData.size() - 1);
                    metalStockGroup.setWastage(totalFine);
                    metalStockGroup.setGross(totalGross);
                    metalStockGroup.setFine(totalLessWt);
                    metalStockGroup.setNetWt(totalNetWt);
                }

                group = new MetalStockGroup();
                group.setName(item.getItemName());

                MetalStockInfo info = new MetalStockInfo();

                info.setNetWt(item.getFine());
                info.setGross(item.getGross());
                info.setType(item.getCustName());
                info.setItemName(item.getRRecDt());
                info.setWastage(item.getTouch());
                info.setPcs(item.getPcs());
                info.setLessWt(item.getLessWt());
                info.setRecDt(item.getType());
                info.setFine(item.getWastage());
                info.setTouch(item.getNetWt());
                info.setRRecDt(item.getRecNo());

                prevItem = item.getItemName();

                // Per-group sums restart from this item's values.
                totalFine = 0;
                totalFine = totalFine + item.getFine();
                totalGross = 0;
                totalGross = totalGross + item.getGross();

                this.totalFine = this.totalFine + item.getFine();
                this.totalGross = this.totalGross + item.getGross();

                totalLessWt = 0;
                totalLessWt = totalLessWt + item.getLessWt();
                this.totalLessWt = this.totalLessWt + item.getLessWt();

                totalNetWt = 0;
                totalNetWt = totalNetWt + item.getPcs();

                ArrayList<MetalStockInfo> entriesArray = new ArrayList<>();
                entriesArray.add(info);
                group.setItems(entriesArray);
                groupedData.add(group);

                if (i == size - 1) {
                    MetalStockGroup metalStockGroup = groupedData.get(groupedData.size() - 1);
                    metalStockGroup.setWastage(totalFine);
                    metalStockGroup.setGross(totalGross);
                    metalStockGroup.setFine(totalLessWt);
                    metalStockGroup.setNetWt(totalNetWt);
                }
            }
        }

        // Debug log of the number of groups built.
        Log.d("list:::1:", "" + groupedData.size());

        // The report-wide less-weight sum goes into the view's totalNetWt argument; an empty list
        // shows no groups with the field totals as they stand.
        view.showReport(groupedData, this.totalFine, this.totalGross, this.totalLessWt);
    }

    public void fetch() {
        // The progress shown here is hidden in each branch of both callbacks.
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_detail);
        ApiInterface apiService = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        // reportModel must not be null here; its four values follow the stored app key and company
        // id.
        call = apiService.getItemMetalReport(
                AppPreferences.getInstance().getAppKey(),
                AppPreferences.getInstance().getCompID(),
                reportModel.getCount(),
                reportModel.getLabel(),
                reportModel.getCode(),
                reportModel.getType()
        );

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {


                        String jsonResponse = null;
                        Gson gson = new Gson();

                        try {
                            jsonResponse = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Rethrown so the outer catch hides the progress and shows the server
                            // error dialog.
                            throw e;
                        }

                        Log.d("list:::3:", "" + jsonResponse.toString());

                        if (jsonResponse != null) {
                            ItemMetalModel entries = gson.fromJson(jsonResponse, ItemMetalModel.class);


                            Log.d("list:::3:", "" + entries.getMetelStockList().size());
                            // Message code 0, after trimming, means the data is usable; any other
                            // code shows the server's own message.
                            if (entries.getMessageCode().trim().equalsIgnoreCase("0")) {
                                groupItems(entries);
                            } else {
                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name,
                                        entries.getMessage(), R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }
                        // Runs after groupItems has delivered the report or the error dialog has
                        // been shown.
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error,
                                R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }
                } catch (Exception e) {
                    // Any exception while reading, parsing or grouping ends here, shown as the
                    // same server error as an unsuccessful status.
                    e.printStackTrace();
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error,
                            R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                // A cancelled call shows the network alert and a timeout shows the other alert.
                // Other failures also show the network alert.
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
}
