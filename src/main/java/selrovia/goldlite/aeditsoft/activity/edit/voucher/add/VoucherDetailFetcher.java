/*
 * Loads an existing voucher by id and copies it into the screen that
 * ActivityVoucherAdd.getInstance() returns, so that it can be edited. fetchVoucherDetail enqueues
 * a Retrofit request keyed by app key, company id and voucherId. When the reply parses and its
 * message code is "0", the callback fills the receipt number, date, remarks, customer and havala
 * customer, looking the customers up by id in the account list cached on AEJewelApp. It then sorts
 * the detail rows into the activity's seven item lists by pay mode, refreshes each list's counter
 * badge and recalculates the totals before calling the listener. Rows are added to the lists as
 * they stand, and nothing here clears them. Network failures and unreadable replies end in alerts
 * or the server error dialog.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.view.View;

import app.activity.BaseActivity;
import app.model.general.CustListItem;
import app.model.receipt.ReceiptDetailListItem;
import app.model.receipt.ReceiptDetailModel;
import app.support.AppPreferences;
import app.support.AppUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoucherDetailFetcher {

    int voucherId;
    VoucherAddListener activity;
    /**
     * Holds the request last enqueued by fetchVoucherDetail; each new fetch overwrites it.
     */
    Call<ResponseBody> call;

    public VoucherDetailFetcher(VoucherAddListener activity, int vouherId) {
        this.activity = activity;
        this.voucherId = vouherId;
    }


    /**
     * Linear scan of the cached accounts that returns the first entry whose CustID equals id, or
     * null. Ids -1 and 0 return null without scanning, so a voucher with CustID 0 leaves the
     * customer field alone.
     */
    private static CustListItem findCustomerById(int id) {
        ArrayList<CustListItem> customerList = AEJewelApp.getInstance().getAccounts();
        CustListItem accountColumnModel = null;

        if (id != -1 && id != 0) {
            for (int i = 0; i < customerList.size(); i++) {
                if (id == customerList.get(i).getCustID()) {

                    accountColumnModel = customerList.get(i);
                    return accountColumnModel;
                }
            }
        }

        return accountColumnModel;
    }

    /**
     * Same first-match scan as findCustomerById but without the -1/0 guard, so any id is searched.
     * The caller excludes 0 itself before calling.
     */
    private CustListItem findHavalaCustomerById(int id) {
        ArrayList<CustListItem> customerList = AEJewelApp.getInstance().getAccounts();
        CustListItem accountColumnModel = null;


        for (int i = 0; i < customerList.size(); i++) {
            if (id == customerList.get(i).getCustID()) {
                accountColumnModel = customerList.get(i);
                return accountColumnModel;
            }
        }

        return accountColumnModel;
    }

    /**
     * Shows progress and requests the voucher for the current company and voucherId. Progress is
     * hidden once the request completes or fails.
     */
    public void fetchVoucherDetail() {

        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_detail);
        call = ApiClient.getInstance().getRetrofit().create(ApiInterface.class)
                .getVoucherDetail(
                        AppPreferences.getInstance().getAppKey(),
                        AppPreferences.getInstance().getCompID(),
                        voucherId
                );

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();

                // A canceled call falls back to the plain network alert. Only a
                // SocketTimeoutException that was not canceled gets showNetworkAlertAgain.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkAlertAgain();
                } else {
                    BaseActivity.getInstance().showNetworkAlert();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String jsonString = null;
                try {
                    if (response.isSuccessful()) {
                        com.google.gson.Gson parser = new com.google.gson.Gson();
                        try {
                            jsonString = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Rethrown so that the outer catch hides progress and shows the server
                            // error dialog instead of filling the screen.
                            throw e;
                        }
                        if (jsonString != null) {
                            ReceiptDetailModel profile = parser.fromJson(jsonString, ReceiptDetailModel.class);
                            // With any code other than "0" (after trimming), none of the fields or
                            // lists below are touched.
                            if (profile.getMessageCode().trim().equalsIgnoreCase("0")) {

                                // The number is shown as text and the field is disabled, so the
                                // loaded voucher keeps the receipt number the server returned.
                                ActivityVoucherAdd.getInstance().etAddReceiptNo.setText(String.valueOf(profile.getRecNo()));
                                ActivityVoucherAdd.getInstance().etAddReceiptNo.setEnabled(false);
                                // The date goes into the field exactly as the server sends it.
                                // VoucherSubmitter passes this field's text through
                                // AppUtils.toUsDate when it saves.
                                ActivityVoucherAdd.getInstance().etAddReceiptDateFinal.setText(profile.getReceiptDate());
                                ActivityVoucherAdd.getInstance().etVoucherRemarks.setText(profile.getRemarks());
                                // findCustomerById gives null when the customer id is not in the
                                // loaded accounts (an inactive customer, say); the field then keeps
                                // the name the screen was opened with.
                                if (findCustomerById(profile.getCustID()) != null)
                                    ActivityVoucherAdd.getInstance().actAddReceiptCustomer.setText(findCustomerById(profile.getCustID()).getCustName());

                                // Both lookups scan the account list, and the second repeats the
                                // first. With a HavalaCustID of 0 or an id not in the list, the
                                // havala field and checkbox keep their current state.
                                if(profile.getHavalaCustID() != 0 && findHavalaCustomerById(profile.getHavalaCustID()) != null) {
                                    ActivityVoucherAdd.getInstance().actHavalCustomers.setText(findHavalaCustomerById(profile.getHavalaCustID()).getCustName());
                                    ActivityVoucherAdd.getInstance().chbAddReceiptHavala.setChecked(true);
                                }

                                // Sort the detail rows into the activity's lists by pay mode
                                ArrayList<ReceiptDetailListItem> detailList = profile.getReceiptDetailList();
                                // Pay modes 0 to 6 map in turn to the fine, cash, cash-for-fine,
                                // fine-for-cash, orna, rate-cut fine and rate-cut Rs lists, and a
                                // row with any other value is dropped. A null detail list throws
                                // here and ends in the outer catch.
                                for (int i = 0; i < detailList.size(); i++) {
                                    if (detailList.get(i).getPayMode() == 0) {
                                        ActivityVoucherAdd.getInstance().fineItems.add(detailList.get(i));
                                    } else if (detailList.get(i).getPayMode() == 1) {
                                        ActivityVoucherAdd.getInstance().cashItems.add(detailList.get(i));

                                    } else if (detailList.get(i).getPayMode() == 2) {
                                        ActivityVoucherAdd.getInstance().cashForFineItems.add(detailList.get(i));

                                    } else if (detailList.get(i).getPayMode() == 3) {
                                        ActivityVoucherAdd.getInstance().fineForCashItems.add(detailList.get(i));

                                    } else if (detailList.get(i).getPayMode() == 4) {
                                        ActivityVoucherAdd.getInstance().ornaItems.add(detailList.get(i));

                                    }
                                    else if (detailList.get(i).getPayMode() == 5) {
                                        ActivityVoucherAdd.getInstance().rateCutFineItems.add(detailList.get(i));

                                    }
                                    else if (detailList.get(i).getPayMode() == 6) {
                                        ActivityVoucherAdd.getInstance().rateCutRsItems.add(detailList.get(i));
                                    }
                                }

                                // Each badge is shown only when its list has rows, and its text is
                                // the row count. For example, three cash rows make tvCashCounter
                                // visible with "3", while an empty list hides its badge.
                                ActivityVoucherAdd.getInstance().tvFineCounter.setVisibility(ActivityVoucherAdd.getInstance().fineItems.size() > 0 ? View.VISIBLE : View.GONE);
                                ActivityVoucherAdd.getInstance().tvFineCounter.setText(String.valueOf(ActivityVoucherAdd.getInstance().fineItems.size()));

                                ActivityVoucherAdd.getInstance().tvCashCounter.setVisibility(ActivityVoucherAdd.getInstance().cashItems.size() > 0 ? View.VISIBLE : View.GONE);
                                ActivityVoucherAdd.getInstance().tvCashCounter.setText(String.valueOf(ActivityVoucherAdd.getInstance().cashItems.size()));

                                ActivityVoucherAdd.getInstance().tvCashForFineCounter.setVisibility(ActivityVoucherAdd.getInstance().cashForFineItems.size() > 0 ? View.VISIBLE : View.GONE);
                                ActivityVoucherAdd.getInstance().tvCashForFineCounter.setText(String.valueOf(ActivityVoucherAdd.getInstance().cashForFineItems.size()));

                                ActivityVoucherAdd.getInstance().tvFineForCashCounter.setVisibility(ActivityVoucherAdd.getInstance().fineForCashItems.size() > 0 ? View.VISIBLE : View.GONE);
                                ActivityVoucherAdd.getInstance().tvFineForCashCounter.setText(String.valueOf(ActivityVoucherAdd.getInstance().fineForCashItems.size()));

                                ActivityVoucherAdd.getInstance().tvOrnaCounter.setVisibility(ActivityVoucherAdd.getInstance().ornaItems.size() > 0 ? View.VISIBLE : View.GONE);
                                ActivityVoucherAdd.getInstance().tvOrnaCounter.setText(String.valueOf(ActivityVoucherAdd.getInstance().ornaItems.size()));

                                ActivityVoucherAdd.getInstance().tvRatecutFineCounter.setVisibility(ActivityVoucherAdd.getInstance().rateCutFineItems.size() > 0 ? View.VISIBLE : View.GONE);
                                ActivityVoucherAdd.getInstance().tvRatecutFineCounter.setText(String.valueOf(ActivityVoucherAdd.getInstance().rateCutFineItems.size()));

                                ActivityVoucherAdd.getInstance().tvRatecutRsCounter.setVisibility(ActivityVoucherAdd.getInstance().rateCutRsItems.size() > 0 ? View.VISIBLE : View.GONE);
                                ActivityVoucherAdd.getInstance().tvRatecutRsCounter.setText(String.valueOf(ActivityVoucherAdd.getInstance().rateCutRsItems.size()));
                                // The totals are worked out from the loaded rows, as after any change.
                                ActivityVoucherAdd.getInstance().updateTotals();

                                // Called only after every field, list and total has been set, so
                                // the listener sees the screen fully loaded.
                                activity.onPaymentAdded(profile);
                            } else {
                                // For a non-zero code the listener still gets the model, and the
                                // server's message is then shown in a dialog.
                                activity.onPaymentAdded(profile);
                                BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name, profile.getMessage(), R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
                            }
                        }

                        // Reached for HTTP-success responses whose body was read.
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        // A non-success HTTP status hides progress and shows the server
                        // maintenance dialog without calling the listener.
                        BaseActivity.getInstance().hideProgress();
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }
                } catch (Exception e) {
                    // Also catches runtime errors from the filling steps above, such as a Gson
                    // parse error or a null message code. The screen may then be partly filled
                    // when the dialog appears.
                    e.printStackTrace();
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });

    }
}
