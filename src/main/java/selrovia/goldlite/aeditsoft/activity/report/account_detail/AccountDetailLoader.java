/*
 * Requests the account detail report for one record, groups the returned rows by customer name,
 * and hands the groups and grand totals to an AccountDetailView. fetchReport enqueues the network
 * call. On a successful reply with message code "0", the callback runs groupReportItems, which
 * builds the summaries and calls view.showReport once. Progress and error dialogs go through
 * BaseActivity.getInstance. The two grand-total fields are only ever added to, so each new loader
 * starts them at zero.
 */
package selrovia.goldlite.aeditsoft.activity.report.account_detail;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.util.Log;

import app.activity.BaseActivity;
import app.account2.AccountDetailListItem;
import app.account2.AccountSummary;
import app.account2.AccountSummaryItem;
import app.account2.ReportAccountDetailModel;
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

/**
 * Fetches the account detail report and passes the grouped rows to the view.
 */
public class AccountDetailLoader {

    /**
     * Holds the call from the latest fetchReport.
     */
    Call<ResponseBody> call;
    AccountDetailView view;
    /**
     * Supplies the description, label and code that select the report.
     */
    SerializableRecord shareModel;
    /**
     * Sum of every group's total; filled in groupReportItems.
     */
    private double totalFine;
    /**
     * Sum of every group's balance; filled in groupReportItems.
     */
    private double totalCashBook;

    /**
     * @param view       receives the parsed report.
     * @param shareModel record the report is requested for.
     */
    public AccountDetailLoader(AccountDetailView view, SerializableRecord shareModel) {
        this.view = view;
        this.shareModel = shareModel;
    }

    /**
     * Groups consecutive rows with the same title into summaries and sends them to the view.
     */
    void groupReportItems(ReportAccountDetailModel modelResult) {
        // Grouping follows row order: only adjacent rows with the same customer name join, and a
        // name that appears again later opens a new group. Example: names A, A, B with fine 1.5,
        // 2.0 and 3.0 give group A with total 3.5 and group B with total 3.0.
        ArrayList<AccountSummary> items = new ArrayList<>();
        List<AccountDetailListItem> result = modelResult.getAccountDetailList();
        AccountSummary summary;

        // Starts null, so the first row's name never equals it and that row opens the first group.
        String name = null;
        AccountSummaryItem summaryItem;
        // Running sums for the open group: total adds fine, balance adds amount, adjustment adds
        // less weight, and count adds pieces.
        double total = 0;

        int count = 0;
        double balance = 0;
        double adjustment = 0;

        for (int i = 0; i < result.size(); i++) {
            AccountDetailListItem item = result.get(i);
            // Same name as the open group: the row joins that group as a new item and its values
            // add to the running sums.
            if (item.getCustName().equals(name)) {
                summaryItem = new AccountSummaryItem();
                // Each row is copied field by field into a summary item. The else branch repeats
                // the same mapping, so a change here must also be made there.
                summaryItem.setOpening(item.getAmount());
                summaryItem.setDebit(item.getGross());
                summaryItem.setRemarks(item.getNarration());
                summaryItem.setName(item.getPayModeLabel());
                summaryItem.setLabel(item.getRRecDt());
                summaryItem.setCredit(item.getTouch());
                summaryItem.setBalance(item.getWastage());
                summaryItem.setClosing(item.getFine());
                summaryItem.setWeight(item.getNetWt());
                summaryItem.setTotal(item.getLessWt());
                summaryItem.setCount(item.getPcs());
                total += item.getFine();
                item.getGross();
                adjustment += item.getLessWt();
                balance += item.getAmount();
                count += item.getPcs();
                items.get(items.size() - 1).getItems().add(summaryItem);
                // The last row has no following row to close its group, so its sums are written
                // here; without this the final group's totals would stay unset.
                if (i == result.size() - 1) {
                    summary = items.get(items.size() - 1);
                    summary.setBalance(balance);
                    summary.setTotal(total);
                    summary.setAdjustment(adjustment);
                    summary.setCount(count);
                }
            } else {
                // A new name closes the previous group by writing its sums before they are reset.
                // On the first row there is no previous group.
                if (items.size() > 0) {
                    summary = items.get(items.size() - 1);
                    summary.setBalance(balance);
                    summary.setTotal(total);
                    summary.setAdjustment(adjustment);
                    summary.setCount(count);
                }

                // The sums restart at zero and then take this row's values, so a one-row group's
                // totals equal that row's fine, amount, less weight and pieces.
                total = 0;
                adjustment = 0;
                balance = 0;
                count = 0;
                summary = new AccountSummary();
                summary.setTitle(item.getCustName());

                summaryItem = new AccountSummaryItem();
                summaryItem.setOpening(item.getAmount());
                summaryItem.setDebit(item.getGross());
                summaryItem.setRemarks(item.getNarration());
                summaryItem.setName(item.getPayModeLabel());
                summaryItem.setLabel(item.getRRecDt());
                summaryItem.setCredit(item.getTouch());
                summaryItem.setClosing(item.getFine());
                summaryItem.setBalance(item.getWastage());
                summaryItem.setWeight(item.getNetWt());
                summaryItem.setTotal(item.getLessWt());
                summaryItem.setCount(item.getPcs());

                name = item.getCustName();
                total += item.getFine();
                balance += item.getAmount();
                adjustment += item.getLessWt();
                count += item.getPcs();
                ArrayList<AccountSummaryItem> items1 = new ArrayList<>();
                items1.add(summaryItem);
                summary.setItems(items1);
                items.add(summary);

                // Same last-row rule as above, for a final row that opens its own group.
                if (i == result.size() - 1) {
                    summary = items.get(items.size() - 1);
                    summary.setBalance(balance);
                    summary.setTotal(total);
                    summary.setAdjustment(adjustment);
                    summary.setCount(count);
                }
            }
        }

        // Grand totals add up every group's total and balance. With an empty row list no group
        // exists, and a new loader passes zeros to the view.
        for (int i = 0; i < items.size(); i++) {
            totalFine += items.get(i).getTotal();
            totalCashBook += items.get(i).getBalance();
        }

        Log.i("Total Fine else", "==>" + totalFine);

        // Called once per successful reply, from the Retrofit callback.
        view.showReport(items, totalFine, totalCashBook);

    }

    /**
     * Send request to server.
     */
    public void fetchReport() {
        // Every path through the callback below hides this indicator, including the exception
        // path.
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_detail);
        ApiInterface api = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        // Company, user type and user id are read from preferences when the call is made.
        call = api.getAccountDetailReport(AppPreferences.getInstance().getAppKey(),
                shareModel.getDescription(),
                shareModel.getLabel(),
                shareModel.getCode(),
                AppPreferences.getInstance().getCompID(),
                AppPreferences.getInstance().getUserType(),
                AppPreferences.getInstance().getUserID());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                // A canceled call shows one alert and a timeout another. Any other failure only
                // hides the progress indicator.
                if (call.isCanceled())
                    BaseActivity.getInstance().showNetworkAlert();
                else if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson parser = new Gson();
                        String result = null;
                        try {
                            // An IOException leaves result null, so neither the report nor an
                            // error dialog appears; only the progress indicator is hidden.
                            result = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if (result != null) {
                            ReportAccountDetailModel resultModel = parser.fromJson(result, ReportAccountDetailModel.class);
                            // The code is trimmed before the case-insensitive compare, so " 0"
                            // counts as success. Any other code shows the server's message in a
                            // dialog.
                            if (resultModel.getMessageCode().trim().equalsIgnoreCase("0"))
                                groupReportItems(resultModel);
                            else {
                                BaseActivity.
                                        getInstance().
                                        newChoiceDialog(R.drawable.ic_warning_black_24dp,
                                                R.string.app_name,
                                                resultModel.getMessage(),
                                                R.string.ok)
                                        .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }

                        BaseActivity.getInstance().hideProgress();
                    } else {
                        // A non-2xx status shows the server error dialog without reading the body.
                        BaseActivity.getInstance().hideProgress();
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                                .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }
                } catch (Exception ex) {
                    // Catches parse errors and errors thrown while grouping, such as a null row
                    // list or a null customer name, and shows the same dialog as a non-2xx reply.
                    ex.printStackTrace();
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });
    }
}
