package selrovia.goldlite.aeditsoft.activity.report.account_detail;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.util.Log;

import app.jewel.core.activity.BaseActivity;
import app.account2.AccountDetailListItem;
import app.account2.AccountSummary;
import app.account2.AccountSummaryItem;
import app.account2.ReportAccountDetailModel;
import app.core.data.model.record.SerializableRecord;
import app.support.AppPreferences;

import i.a.d.e;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import m.f0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the account detail report and passes the grouped rows to the view.
 */
public class AccountDetailLoader {

    Call<f0> call;
    AccountDetailView view;
    SerializableRecord shareModel;
    /**
     * These sums build up across calls to groupReportItems; the activity creates a new loader for
     * every fetch.
     */
    private double totalFine;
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
        ArrayList<AccountSummary> items = new ArrayList<>();
        List<AccountDetailListItem> result = modelResult.getResult();
        AccountSummary summary;

        // Starts as null, so the first row always opens a new group.
        String name = null;
        AccountSummaryItem summaryItem;
        double total = 0;

        int count = 0;
        double balance = 0;
        double adjustment = 0;

        // Only consecutive rows with equal titles merge. Titles A, A, B, A give three groups: A
        // with two rows, then B, then A.
        for (int i = 0; i < result.size(); i++) {
            AccountDetailListItem item = result.get(i);
            if (item.getTitle().equals(name)) {
                summaryItem = new AccountSummaryItem();
                summaryItem.setOpening(item.getOpening());
                summaryItem.setDebit(item.getDebit());
                summaryItem.setRemarks(item.getRemarks());
                summaryItem.setName(item.getName());
                summaryItem.setLabel(item.getLabel());
                summaryItem.setCredit(item.getCredit());
                summaryItem.setBalance(item.getBalance());
                summaryItem.setClosing(item.getClosing());
                summaryItem.setWeight(item.getWeight());
                summaryItem.setTotal(item.getTotal());
                summaryItem.setCount(item.getCount());
                // Naming crosses over here. A summary's total is the sum of the closings and its
                // balance is the sum of the openings; adjustment sums the row totals.
                total += item.getClosing();
                item.getDebit();
                adjustment += item.getTotal();
                balance += item.getOpening();
                count += item.getCount();
                items.get(items.size() - 1).getItems().add(summaryItem);
                // The last row has no following title change to flush its group, so its sums are
                // written here.
                if (i == result.size() - 1) {
                    summary = items.get(items.size() - 1);
                    summary.setBalance(balance);
                    summary.setTotal(total);
                    summary.setAdjustment(adjustment);
                    summary.setCount(count);
                }
            } else {
                // A new title flushes the running sums into the previous summary. This must happen
                // before the reset below, or that summary would get zeros.
                if (items.size() > 0) {
                    summary = items.get(items.size() - 1);
                    summary.setBalance(balance);
                    summary.setTotal(total);
                    summary.setAdjustment(adjustment);
                    summary.setCount(count);
                }

                total = 0;
                adjustment = 0;
                balance = 0;
                count = 0;
                summary = new AccountSummary();
                summary.setTitle(item.getTitle());

                summaryItem = new AccountSummaryItem();
                summaryItem.setOpening(item.getOpening());
                summaryItem.setDebit(item.getDebit());
                summaryItem.setRemarks(item.getRemarks());
                summaryItem.setName(item.getName());
                summaryItem.setLabel(item.getLabel());
                summaryItem.setCredit(item.getCredit());
                summaryItem.setClosing(item.getClosing());
                summaryItem.setBalance(item.getBalance());
                summaryItem.setWeight(item.getWeight());
                summaryItem.setTotal(item.getTotal());
                summaryItem.setCount(item.getCount());

                name = item.getTitle();
                total += item.getClosing();
                balance += item.getOpening();
                adjustment += item.getTotal();
                count += item.getCount();
                ArrayList<AccountSummaryItem> items1 = new ArrayList<>();
                items1.add(summaryItem);
                summary.setItems(items1);
                items.add(summary);

                // Closes a last group that holds only one row.
                if (i == result.size() - 1) {
                    summary = items.get(items.size() - 1);
                    summary.setBalance(balance);
                    summary.setTotal(total);
                    summary.setAdjustment(adjustment);
                    summary.setCount(count);
                }
            }
        }

        // totalFine adds the group totals (closings) and totalCashBook adds the group balances
        // (openings). Closings of 2.5 and -1.0 give a totalFine of 1.5.
        for (int i = 0; i < items.size(); i++) {
            totalFine += items.get(i).getTotal();
            totalCashBook += items.get(i).getBalance();
        }

        Log.i("Total Fine else", "==>" + totalFine);

        // An empty result gives no groups and zero totals, which the activity shows as empty text.
        view.showReport(items, totalFine, totalCashBook);

    }

    /**
     * Send request to server.
     */
    public void fetchReport() {
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_detail);
        ApiInterface api = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        // The report is keyed by the record's description, label and code, plus the stored
        // company, user type and user id.
        call = api.getAccountDetailReport(AppPreferences.getInstance().getAppKey(),
                shareModel.getDescription(),
                shareModel.getLabel(),
                shareModel.getCode(),
                AppPreferences.getInstance().getCompID(),
                AppPreferences.getInstance().getUserType(),
                AppPreferences.getInstance().getUserID());
        call.enqueue(new Callback<f0>() {
            @Override
            public void onFailure(Call<f0> call, Throwable t) {
                t.printStackTrace();
                if (call.isCanceled())
                    BaseActivity.getInstance().showNetworkAlert();
                else if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }

            @Override
            public void onResponse(Call<f0> call, Response<f0> response) {
                try {
                    if (response.isSuccessful()) {
                        e parser = new e();
                        String result = null;
                        try {
                            result = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if (result != null) {
                            ReportAccountDetailModel resultModel = parser.i(result, ReportAccountDetailModel.class);
                            // The code is trimmed before the comparison, so " 0 " also counts as
                            // success. Other codes show the server message in a dialog.
                            if (resultModel.getMessageCode().trim().equalsIgnoreCase("0"))
                                groupReportItems(resultModel);
                            else {
                                BaseActivity.
                                        getInstance().
                                        newChoiceDialog(R.drawable.ic_warning_black_24dp,
                                                R.string.app_name,
                                                resultModel.getMessage(),
                                                R.string.ok)
                                        .show(BaseActivity.getInstance().r0(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }

                        // Hidden after a readable 2xx response, whatever its message code.
                        BaseActivity.getInstance().hideProgress();
                    }
                } catch (Exception ex) {
                    // Reached on a null body, a parse error or a null message code.
                    ex.printStackTrace();
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok);
                }
            }
        });
    }
}
