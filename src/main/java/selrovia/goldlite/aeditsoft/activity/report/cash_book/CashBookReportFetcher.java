/*
 * Fetches a cash book report from the web service and groups it by date for a CashBookReportView.
 * fetch shows progress and queues the request; a successful reply with message code 0 goes to
 * groupEntries, which builds date groups with per-group sums and passes them, with the report-wide
 * sums held in the fields, to the view. Other replies and failures hide the progress and show a
 * dialog or network alert.
 */
package selrovia.goldlite.aeditsoft.activity.report.cash_book;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.cashbook.CashBookGroup;
import app.cashbook.CashBookListItem;
import app.cashbook.CashBookModel;
import app.cashbook.CashBookTotals;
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

public class CashBookReportFetcher {

    /**
     * Intent extra key under which the launching screen must put the SerializableRecord passed to
     * the constructor.
     */
    public static final String EXTRA_REPORT_MODEL = "reportShareModel";

    Call<ResponseBody> call;
    CashBookReportView view;
    SerializableRecord reportModel;
    /**
     * Report-wide sums over every entry; they start at zero and each grouping only adds to them.
     */
    double totalPaid = 0, totalReceived = 0;

    public CashBookReportFetcher(CashBookReportView view, SerializableRecord model) {
        this.view = view;
        this.reportModel = model;
    }

    /**
     * Entries with the same date string as the one before join the current group; a different date
     * closes it and opens a new one, so only adjacent equal dates merge. Example: dates A, A, B
     * paying 10, 20, 5 and receiving 0, 0, 7 give group A total 30, balance 0, and group B total
     * 5, balance 7, with report totals 35 and 7.
     */
    void groupEntries(CashBookModel entries) {
        ArrayList<CashBookGroup> groupedData = new ArrayList<CashBookGroup>();

        List<CashBookListItem> cashBookList = entries.getCashBookList();

        CashBookGroup group = null;
        String prevDate = "";
        // Per-group sums, shadowing the report-wide fields; reset whenever a new date starts a
        // group.
        double totalPaid = 0;
        double totalReceived = 0;


        for (int i = 0; i < cashBookList.size(); i++) {
            CashBookListItem item = cashBookList.get(i);

            if (item.getRRecDt().equals(prevDate)) {
                CashBookTotals totals = new CashBookTotals();
                totals.setLabel(item.getNarration());
                totals.setNote(item.getCustName());

                totalPaid = totalPaid + item.getPaid();
                totalReceived = totalReceived + item.getReceived();
                this.totalPaid = this.totalPaid + item.getPaid();
                this.totalReceived = this.totalReceived + item.getReceived();

                totals.setBalance(item.getReceived());
                totals.setAmount(item.getPaid());

                // Appends to the last group added, which is the one for prevDate.
                groupedData.get(groupedData.size() - 1).getEntries().add(totals);

                // A group's sums are written only when the next date arrives or at the last entry,
                // so the final group is closed here or in the other branch.
                if (i == cashBookList.size() - 1 && group != null) {
                    group.setTotal(totalPaid);
                    group.setBalance(totalReceived);
                }

            } else {

                // Writes the finished sums into the group being left before a new one starts.
                if (groupedData.size() != 0 && group != null) {
                    group.setTotal(totalPaid);
                    group.setBalance(totalReceived);
                }

                group = new CashBookGroup();
                group.setName(item.getRRecDt());

                CashBookTotals totals = new CashBookTotals();
                totals.setLabel(item.getNarration());
                totals.setNote(item.getCustName());

                totals.setBalance(item.getReceived());
                totals.setAmount(item.getPaid());

                totalPaid = 0;
                totalReceived = 0;

                totalPaid = totalPaid + item.getPaid();
                totalReceived = totalReceived + item.getReceived();

                this.totalPaid = this.totalPaid + item.getPaid();
                this.totalReceived = this.totalReceived + item.getReceived();

                ArrayList<CashBookTotals> entriesArray = new ArrayList<>();
                entriesArray.add(totals);
                group.setEntries(entriesArray);
                groupedData.add(group);

                if (i == cashBookList.size() - 1) {
                    group.setTotal(totalPaid);
                    group.setBalance(totalReceived);
                }


                prevDate = item.getRRecDt();

            }
        }

        // An empty list skips the loop and shows no groups with the field totals as they stand.
        view.showReport(groupedData, this.totalPaid, this.totalReceived);
    }

    public void fetch() {
        // The progress shown here is hidden in each branch of both callbacks.
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_detail);
        ApiInterface apiService = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        // Sends the stored app key and company id with the record's label and code; reportModel
        // must not be null here.
        call = apiService.getCashBookReport(
                AppPreferences.getInstance().getAppKey(),
                AppPreferences.getInstance().getCompID(),
                reportModel.getLabel(),
                reportModel.getCode()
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

                        if (jsonResponse != null) {
                            CashBookModel entries = gson.fromJson(jsonResponse, CashBookModel.class);

                            // Message code 0, after trimming, means the data is usable; any other
                            // code shows the server's own message.
                            if (entries.getMessageCode().trim().equalsIgnoreCase("0")) {
                                groupEntries(entries);
                            } else {
                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name,
                                        entries.getMessage(), R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }
                        // Runs after groupEntries has delivered the report or the error dialog has
                        // been shown.
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error,
                                R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                    }
                } catch (Exception e) {
                    // Any exception while reading, parsing or grouping ends here, shown as the
                    // same server error as an unsuccessful status.
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error,
                            R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");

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
