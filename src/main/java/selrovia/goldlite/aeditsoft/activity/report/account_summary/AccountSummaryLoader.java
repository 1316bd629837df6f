/*
 * Fetches the account summary report over Retrofit, adds a totals row and hands the rows and
 * totals to an AccountSummaryView. load() shows progress, builds the call from the request record
 * and values in AppPreferences, then enqueues it. The callback reads the body as a string and
 * parses it with Gson. When the message code is "0" it calls buildTotals, which sums the rows,
 * appends the total item and calls showReport. Otherwise it shows the server message or a server
 * error dialog. The running sums are instance fields that nothing resets, so the activity creates
 * a new loader for every load.
 */
package selrovia.goldlite.aeditsoft.activity.report.account_summary;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.util.Log;

import app.activity.BaseActivity;
import app.accountsummary.AccountSummaryItem;
import app.accountsummary.AccountSummaryModel;
import app.core.data.model.record.SerializableRecord;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountSummaryLoader {

    AccountSummaryView view;
    Call<ResponseBody> call;
    SerializableRecord request;
    /**
     * Running sums of credit and debit fine and cash; they start at zero and each buildTotals call
     * adds onto them.
     */
    double totalFineCr = 0, totalFineDb = 0, totalCashCr = 0, totalCashDb = 0;
    /**
     * Net balances, each credit total minus its debit total, computed in buildTotals.
     */
    private double totalFine, totalCash;


    /**
     * The log tags in load() label the request's description, label and code as customer id, from
     * date and to date.
     */
    public AccountSummaryLoader(AccountSummaryView view, SerializableRecord request) {
        this.view = view;
        this.request = request;
    }

    /**
     * Sums the four amounts over every row, appends a row named with the "total" string, and calls
     * showReport. For example, crFine values 1.5 and 2.0 with dbFine 0.5 and 0 give totalFineCr
     * 3.5, totalFineDb 0.5 and net totalFine 3.0. An empty list yields a single all-zero totals
     * row.
     */
    void buildTotals(AccountSummaryModel accountSummaryModel) {

        ArrayList<AccountSummaryItem> reports = accountSummaryModel.getAccountSummary();

        for (int i = 0; i < reports.size(); i++) {
            totalFineCr = totalFineCr + reports.get(i).getCrFine();
            totalFineDb = totalFineDb + reports.get(i).getDbFine();
            totalCashCr = totalCashCr + reports.get(i).getCrCash();
            totalCashDb = totalCashDb + reports.get(i).getDbCash();
        }

        AccountSummaryItem accountSummaryItem = new AccountSummaryItem();
        accountSummaryItem.setCustName(AEJewelApp.getInstance().getString(R.string.total));
        accountSummaryItem.setCrFine(totalFineCr);
        accountSummaryItem.setDbFine(totalFineDb);
        accountSummaryItem.setCrCash(totalCashCr);
        accountSummaryItem.setDbCash(totalCashDb);
        // A negative net means debit exceeds credit; the activity colours such a value red.
        totalFine = totalFineCr - totalFineDb;
        totalCash = totalCashCr - totalCashDb;
        // The totals item is added to the model's own list, so it is rendered as the last row.
        // AccountSummaryRows recognises it by this name and leaves its row number blank.
        reports.add(accountSummaryItem);
        view.showReport(reports,
                totalFineCr, totalCashCr,
                totalFineDb, totalCashDb,
                totalFine, totalCash);
    }

    public void load() {

        // Progress is shown before the request; every onResponse path hides it again.
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_detail);
        ApiInterface apiService = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);

        Log.i("CustomerId", "==>" + request.getDescription());
        Log.i("FromDate", "==>" + request.getLabel());
        Log.i("ToDate", "==>" + request.getCode());
        Log.i("CompID", "==>" + AppPreferences.getInstance().getCompID());
        Log.i("AccCustIDs", "==>" + AppPreferences.getInstance().getAccCustIDs());
        Log.i("UserType", "==>" + AppPreferences.getInstance().getUserType());
        Log.i("UserID", "==>" + AppPreferences.getInstance().getUserID());

        // Arguments go in this order: app key, company id, request description, account customer
        // ids, user type, user id, request label, request code.
        call = apiService.getAccountSummaryReport(

                AppPreferences.getInstance().getAppKey(),
                AppPreferences.getInstance().getCompID(),
                request.getDescription(),
                AppPreferences.getInstance().getAccCustIDs(),
                AppPreferences.getInstance().getUserType(),
                AppPreferences.getInstance().getUserID(),
                request.getLabel(),
                request.getCode()
        );

        call.enqueue(new Callback<ResponseBody>() {

            // A cancelled call or a socket timeout shows its own alert. Other failures hide the
            // progress and show the network alert.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                } else {
                    BaseActivity.getInstance().hideProgress();
                    BaseActivity.getInstance().showNetworkAlert();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {

                    // isSuccessful is true only for HTTP status codes 200 to 299; any other status
                    // goes to the server error dialog.
                    if (response.isSuccessful()) {

                        Gson gson = new Gson();
                        String result = null;
                        // If reading the body fails, result stays null. No report or dialog
                        // appears, but progress is still hidden below.
                        try {

                            result = response.body().string();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if (result != null) {

                            AccountSummaryModel accountSummaryModel = gson.fromJson(result, AccountSummaryModel.class);

                            // Success is a message code of "0", ignoring surrounding spaces and
                            // case. A null model or message code throws here, and the outer catch
                            // shows the server error dialog.
                            if (accountSummaryModel.getMessageCode().trim().equalsIgnoreCase("0")) {

                                buildTotals(accountSummaryModel);
                            } else {
                                BaseActivity.getInstance()
                                        .newChoiceDialog(
                                                R.drawable.ic_warning_black_24dp,
                                                R.string.app_name,
                                                accountSummaryModel.getMessage(),
                                                R.string.ok)
                                        .show(BaseActivity.getInstance().getSupportFragmentManager(),
                                                "DIALOG_CONTACT_API_ERROR");
                            }
                        }
                        // Runs after both the report path and the error dialog path.
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                                R.string.info_title_server_error,
                                R.string.server_maintanance,
                                R.string.ok)
                                .show(BaseActivity.getInstance().getSupportFragmentManager(),
                                        "DIALOG_SERVER_ERROR");
                    }
                } catch (Exception e) {
                    // Any exception while parsing, totalling or drawing the report ends here, so
                    // the user sees the same server error dialog as for a failed status.
                    e.printStackTrace();
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error,
                            R.string.server_maintanance,
                            R.string.ok)
                            .show(BaseActivity.getInstance().getSupportFragmentManager(),
                                    "DIALOG_SERVER_ERROR");
                }
            }
        });
    }
}
