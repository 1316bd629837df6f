/*
 * Validates the voucher being entered on ActivityVoucherAdd and posts it to the addReceipt
 * endpoint, then passes the parsed VoucherSaveModel to a VoucherAddListener. submit calls
 * validate, and only when validate returns true does it call submitReceipt, which builds the
 * request again and enqueues it. Because validate also builds the request, buildRequestJson runs
 * twice for each successful submit. Customers are matched by exact name against the account list
 * cached on AEJewelApp. The detail rows are written in the same seven pay-mode groups, 0 to 6,
 * that VoucherDetailFetcher reads. One shared instance holds the last enqueued call.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.general.CustListItem;
import app.model.voucher.VoucherSaveModel;
import app.support.AppPreferences;
import app.support.AppUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds the voucher save request from the live fields of ActivityVoucherAdd.getInstance() and
 * posts it. Every value is read at call time, so that activity instance must exist whenever submit
 * or validate runs.
 */
public class VoucherSubmitter {

    /**
     * Created on the first getInstance call and reused after that; there is no locking around
     * creation.
     */
    static VoucherSubmitter instance;
    /**
     * Overwritten by each submitReceipt, so it only ever refers to the most recent save request.
     */
    Call<ResponseBody> call;

    public static VoucherSubmitter getInstance() {
        if (instance == null) {
            instance = new VoucherSubmitter();
        }
        return instance;
    }


    /**
     * Adds the header fields first, then one Details array holding one object per row, in the
     * order fine, cash, cash-for-fine, fine-for-cash, orna, rate-cut fine, rate-cut Rs. A
     * JSONException gives back an empty object, which validate detects by its length of zero.
     * findCustomer() must find a match here, or getCustID throws outside the catch. validate's
     * customer checks run before this method is called, which secures that match.
     */
    private JSONObject buildRequestJson() {
        JSONObject obj = new JSONObject();
        try {

            obj.put("RecNo", ActivityVoucherAdd.getInstance().etAddReceiptNo.getText().toString());
            // When combined payment/receipt is set in AppPreferences, PRType is always 2;
            // otherwise it is customerModel.getFirstRow().
            obj.put("PRType", AppPreferences.getInstance().isCombinePaymentReceipt() ? 2 :ActivityVoucherAdd.getInstance().customerModel.getFirstRow());
            // The displayed date text is converted with AppUtils.toUsDate before sending.
            obj.put("RecDt", AppUtils.toUsDate(ActivityVoucherAdd.getInstance().etAddReceiptDateFinal.getText().toString()));
            obj.put("CustID", findCustomer().getCustID());

            // RecID is filled only when voucherModel is set and customerModel.getLastRow() is not
            // -1. For example, a last row of 57 sends 57, while -1 or no voucherModel sends an
            // empty string.
            if (ActivityVoucherAdd.getInstance().voucherModel != null) {
                obj.put("RecID", ActivityVoucherAdd.getInstance().customerModel.getLastRow() != -1 ? ActivityVoucherAdd.getInstance().customerModel.getLastRow() : "");
            } else {
                obj.put("RecID", "");
            }

            // Both totals are sent as the text currently shown in the total views, not recomputed
            // from the rows.
            obj.put("TotalFine", ActivityVoucherAdd.getInstance().tvAddReceiptTotalFine.getText().toString());
            obj.put("TotalAmt", ActivityVoucherAdd.getInstance().tvAddReceiptTotalCash.getText().toString());
            obj.put("CompID", AppPreferences.getInstance().getCompID());
            obj.put("CreatedBy", AppPreferences.getInstance().getUserID());
            obj.put("Remarks", ActivityVoucherAdd.getInstance().etVoucherRemarks.getText().toString());
            obj.put("IsCombinePaymentReceipt", AppPreferences.getInstance().isCombinePaymentReceipt());
            // An empty string is sent when voucherModel is null.
            obj.put("HavalaRecID", ActivityVoucherAdd.getInstance().voucherModel != null ? ActivityVoucherAdd.getInstance().voucherModel.getHavalaRecID() : "");

            // The havala customer id is sent only when the box is checked and the field has text.
            // On the submit path, validate has already rejected a name with no match, so
            // findHavalaCustomer returns an entry here. A checked box with an empty field sends
            // "".
            if (ActivityVoucherAdd.getInstance().chbAddReceiptHavala.isChecked() && ActivityVoucherAdd.getInstance().actHavalCustomers.getText().toString().length() > 0) {
                obj.put("HavaloCustID", findHavalaCustomer().getCustID());
            } else {
                obj.put("HavaloCustID", "");
            }

            JSONArray detailList = new JSONArray();

            for (int i = 0; i < ActivityVoucherAdd.getInstance().fineItems.size(); i++) {

                JSONObject detailObj = new JSONObject();
                // Only fine rows format their numbers with AppUtils: fine and gross to three
                // decimals, touch and wastage to two. The other groups put the getters' values as
                // they come. Columns that do not apply to a group are sent as "0".
                detailObj.put("Fine", AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().fineItems.get(i).getFine()));
                detailObj.put("Touch", AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().fineItems.get(i).getTouch()));
                detailObj.put("Wastage", AppUtils.formatTwoDecimals(ActivityVoucherAdd.getInstance().fineItems.get(i).getWastage()));
                detailObj.put("Gross", AppUtils.formatThreeDecimals(ActivityVoucherAdd.getInstance().fineItems.get(i).getGross()));
                detailObj.put("Rate", "0");
                detailObj.put("Amount", "0");
                detailObj.put("ItemID", "0");
                detailObj.put("Remarks", ActivityVoucherAdd.getInstance().fineItems.get(i).getRemarks());
                detailObj.put("PayMode", "0");
                detailObj.put("LessWt", "0");
                detailObj.put("Cost", "0");
                detailObj.put("NetWt", "0");
                detailObj.put("PayRec", ActivityVoucherAdd.getInstance().fineItems.get(i).getPayRec());
                detailList.put(detailObj);
            }

            // Cash rows carry only Amount, Remarks and PayRec from the item, and every weight and
            // rate column is "0".
            for (int i = 0; i < ActivityVoucherAdd.getInstance().cashItems.size(); i++) {
                JSONObject detailObj = new JSONObject();
                detailObj.put("Fine", "0");
                detailObj.put("Touch", "0");
                detailObj.put("Wastage", "0");
                detailObj.put("Gross", "0");
                detailObj.put("Rate", "0");
                detailObj.put("Amount", ActivityVoucherAdd.getInstance().cashItems.get(i).getAmount());
                detailObj.put("ItemID", "0");
                detailObj.put("Remarks", ActivityVoucherAdd.getInstance().cashItems.get(i).getRemarks());
                detailObj.put("PayMode", "1");
                detailObj.put("LessWt", "0");
                detailObj.put("Cost", "0");
                detailObj.put("PayRec", ActivityVoucherAdd.getInstance().cashItems.get(i).getPayRec());
                detailObj.put("NetWt", "0");
                detailList.put(detailObj);
            }



            // Cash-for-fine rows carry Fine, Rate and Amount from the item.
            for (int i = 0; i < ActivityVoucherAdd.getInstance().cashForFineItems.size(); i++) {
                JSONObject detailObj = new JSONObject();
                detailObj.put("Fine", ActivityVoucherAdd.getInstance().cashForFineItems.get(i).getFine());
                detailObj.put("Touch", "0");
                detailObj.put("Wastage", "0");
                detailObj.put("Gross", "0");
                detailObj.put("Rate", ActivityVoucherAdd.getInstance().cashForFineItems.get(i).getRate());
                detailObj.put("Amount", ActivityVoucherAdd.getInstance().cashForFineItems.get(i).getAmount());
                detailObj.put("ItemID", "0");
                detailObj.put("Remarks", ActivityVoucherAdd.getInstance().cashForFineItems.get(i).getRemarks());
                detailObj.put("PayMode", "2");
                detailObj.put("LessWt", "0");
                detailObj.put("PayRec", ActivityVoucherAdd.getInstance().cashForFineItems.get(i).getPayRec());
                detailObj.put("Cost", "0");
                detailObj.put("NetWt", "0");
                detailList.put(detailObj);
            }

            // PayMode "3": Fine, Touch, Wastage, Gross, Rate, Amount and Remarks come from the item.
            for (int i = 0; i < ActivityVoucherAdd.getInstance().fineForCashItems.size(); i++) {
                JSONObject detailObj = new JSONObject();
                detailObj.put("Fine", ActivityVoucherAdd.getInstance().fineForCashItems.get(i).getFine());
                detailObj.put("Touch", ActivityVoucherAdd.getInstance().fineForCashItems.get(i).getTouch());
                detailObj.put("Wastage", ActivityVoucherAdd.getInstance().fineForCashItems.get(i).getWastage());
                detailObj.put("Gross", ActivityVoucherAdd.getInstance().fineForCashItems.get(i).getGross());
                detailObj.put("Rate", ActivityVoucherAdd.getInstance().fineForCashItems.get(i).getRate());
                detailObj.put("Amount", ActivityVoucherAdd.getInstance().fineForCashItems.get(i).getAmount());
                detailObj.put("ItemID", "0");
                detailObj.put("Remarks", ActivityVoucherAdd.getInstance().fineForCashItems.get(i).getRemarks());
                detailObj.put("PayMode", "3");
                detailObj.put("LessWt", "0");
                detailObj.put("PayRec", ActivityVoucherAdd.getInstance().fineForCashItems.get(i).getPayRec());
                detailObj.put("Cost", "0");
                detailObj.put("NetWt", "0");
                detailList.put(detailObj);
            }


            // Orna rows are the only ones that send ItemID, LessWt and NetWt from the item, and
            // the only ones that include a Pcs key at all.
            for (int i = 0; i < ActivityVoucherAdd.getInstance().ornaItems.size(); i++) {
                JSONObject detailObj = new JSONObject();
                detailObj.put("Fine", ActivityVoucherAdd.getInstance().ornaItems.get(i).getFine());
                detailObj.put("Touch", ActivityVoucherAdd.getInstance().ornaItems.get(i).getTouch());
                detailObj.put("Wastage", ActivityVoucherAdd.getInstance().ornaItems.get(i).getWastage());
                detailObj.put("Gross", ActivityVoucherAdd.getInstance().ornaItems.get(i).getGross());
                detailObj.put("Rate", "0");
                detailObj.put("Amount", ActivityVoucherAdd.getInstance().ornaItems.get(i).getAmount());
                detailObj.put("ItemID", ActivityVoucherAdd.getInstance().ornaItems.get(i).getItemID());
                detailObj.put("Remarks", ActivityVoucherAdd.getInstance().ornaItems.get(i).getRemarks());
                detailObj.put("PayMode", "4");
                detailObj.put("LessWt", ActivityVoucherAdd.getInstance().ornaItems.get(i).getLessWt());
                detailObj.put("Cost", "0");
                detailObj.put("NetWt", ActivityVoucherAdd.getInstance().ornaItems.get(i).getNetWt());
                detailObj.put("Pcs", ActivityVoucherAdd.getInstance().ornaItems.get(i).getPcs());
                detailObj.put("PayRec", ActivityVoucherAdd.getInstance().ornaItems.get(i).getPayRec());
                detailList.put(detailObj);
            }



            // Rate-cut fine rows fill the same item fields as cash-for-fine rows (Fine, Rate,
            // Amount) and are tagged PayMode "5".
            for (int i = 0; i < ActivityVoucherAdd.getInstance().rateCutFineItems.size(); i++) {
                JSONObject detailObj = new JSONObject();
                detailObj.put("Fine", ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getFine());
                detailObj.put("Touch", "0");
                detailObj.put("Wastage", "0");
                detailObj.put("Gross", "0");
                detailObj.put("Rate", ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getRate());
                detailObj.put("Amount", ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getAmount());
                detailObj.put("ItemID", "0");
                detailObj.put("Remarks", ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getRemarks());
                detailObj.put("PayRec", ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getPayRec());
                detailObj.put("PayMode", "5");
                detailObj.put("LessWt", "0");
                detailObj.put("Cost", "0");
                detailObj.put("NetWt", "0");
                detailList.put(detailObj);
            }


            // Rate-cut Rs rows have the same layout as rate-cut fine rows but are tagged PayMode
            // "6".
            for (int i = 0; i < ActivityVoucherAdd.getInstance().rateCutRsItems.size(); i++) {
                JSONObject detailObj = new JSONObject();
                detailObj.put("Fine", ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getFine());
                detailObj.put("Touch", "0");
                detailObj.put("Wastage", "0");
                detailObj.put("Gross", "0");
                detailObj.put("Rate", ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getRate());
                detailObj.put("Amount", ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getAmount());
                detailObj.put("ItemID", "0");
                detailObj.put("Remarks", ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getRemarks());
                detailObj.put("PayRec", ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getPayRec());
                detailObj.put("PayMode", "6");
                detailObj.put("LessWt", "0");
                detailObj.put("Cost", "0");
                detailObj.put("NetWt", "0");
                detailList.put(detailObj);
            }

            // The array goes in even when it is empty; validate's hasItems check is what blocks a
            // voucher with no rows.
            obj.put("Details", detailList);


        } catch (JSONException e) {
            // The partly filled object is discarded so that callers see length() == 0.
            obj = new JSONObject();
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * Returns the first account whose CustName equals the field text exactly, with case and
     * surrounding spaces counting. It returns null for an empty field or when no name matches. If
     * two accounts share a name, the earlier one in the list wins.
     */
    private static CustListItem findCustomer() {
        ArrayList<CustListItem> customerList = AEJewelApp.getInstance().getAccounts();
        CustListItem customerDetail = null;
        if (ActivityVoucherAdd.getInstance().actAddReceiptCustomer.getText().toString().length() != 0) {
            for (int i = 0; i < customerList.size(); i++) {
                if (ActivityVoucherAdd.getInstance().actAddReceiptCustomer.getText().toString().equals(customerList.get(i).getCustName())) {
                    customerDetail = customerList.get(i);
                    return customerDetail;
                }
            }
        }
        return customerDetail;
    }

    /**
     * Same exact, first-match name lookup as findCustomer, applied to the havala customer field.
     */
    private static CustListItem findHavalaCustomer() {
        ArrayList<CustListItem> customerList = AEJewelApp.getInstance().getAccounts();
        CustListItem customerDetail = null;
        if (ActivityVoucherAdd.getInstance().actHavalCustomers.getText().toString().length() != 0) {
            for (int i = 0; i < customerList.size(); i++) {
                if (ActivityVoucherAdd.getInstance().actHavalCustomers.getText().toString().equals(customerList.get(i).getCustName())) {
                    customerDetail = customerList.get(i);
                    return customerDetail;
                }
            }
        }
        return customerDetail;
    }

    /**
     * Uses the same exact-name match as findCustomer but only reports whether a match exists.
     * validate relies on it so that buildRequestJson can call findCustomer().getCustID() without a
     * null.
     */
    private static boolean isCustomerSelected() {
        ArrayList<CustListItem> customerList = AEJewelApp.getInstance().getAccounts();
        if (ActivityVoucherAdd.getInstance().actAddReceiptCustomer.getText().toString().length() != 0) {
            for (int i = 0; i < customerList.size(); i++) {
                if (ActivityVoucherAdd.getInstance().actAddReceiptCustomer.getText().toString().equals(customerList.get(i).getCustName())) {
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * True as soon as any one of the seven row lists is non-empty. For example, a single orna row
     * and nothing else counts as having items.
     */
    private boolean hasItems() {
        boolean itemAvailiable = false;

        if (ActivityVoucherAdd.getInstance().fineItems.size() != 0
                || ActivityVoucherAdd.getInstance().cashItems.size() != 0
                || ActivityVoucherAdd.getInstance().cashForFineItems.size() != 0
                || ActivityVoucherAdd.getInstance().fineForCashItems.size() != 0
                || ActivityVoucherAdd.getInstance().ornaItems.size() != 0
                || ActivityVoucherAdd.getInstance().rateCutFineItems.size() != 0
                || ActivityVoucherAdd.getInstance().rateCutRsItems.size() != 0) {
            itemAvailiable = true;
        } else {
            itemAvailiable = false;
        }
        return itemAvailiable;
    }


    /**
     * Shows progress, builds the request again from the current fields, turns it into its JSON
     * string with String.valueOf, and posts it with the app key. Nothing in this method calls
     * validate, so it depends on submit having done so.
     */
    private void submitReceipt(VoucherAddListener accountListener) {

            BaseActivity.getInstance().showProgress(R.string.progress_title_insert_item);

            call = ApiClient.getInstance().getRetrofit().create(ApiInterface.class)
                    .addReceipt(
                            AppPreferences.getInstance().getAppKey(),
                            String.valueOf(buildRequestJson()
                            )
                    );
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                    BaseActivity.getInstance().hideProgress();
                    // A canceled call gets the plain network alert, and only a timeout that was
                    // not canceled gets showNetworkAlertAgain.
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
                                throw e;
                            }
                            // When the body cannot be read, the listener is not called; the
                            // outer catch hides progress and shows the server error dialog.
                            if (jsonString != null) {
                                VoucherSaveModel profile = parser.fromJson(jsonString, VoucherSaveModel.class);
                                // The listener receives the model whether or not the code is "0".
                                // Any other code also shows the server's message in a dialog.
                                if (profile.getMessageCode().trim().equalsIgnoreCase("0")) {
                                    accountListener.onVoucherSelected(profile);
                                } else {
                                    accountListener.onVoucherSelected(profile);
                                    BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name, profile.getMessage(), R.string.ok)
                                            .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_ACCOUNT_API_ERROR");
                                }
                            }

                        }
                        // Runs on every path that does not throw, including a non-success HTTP
                        // status. In that case progress is hidden but no dialog is shown and the
                        // listener is not called.
                        BaseActivity.getInstance().hideProgress();

                    } catch (Exception e) {
                        // Catches read failures, Gson parse errors and a null message code, and
                        // shows the server maintenance dialog under the same tag as the API error
                        // dialog.
                        e.printStackTrace();
                        BaseActivity.getInstance().hideProgress();
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                                .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_ACCOUNT_API_ERROR");
                    }

                }
            });

    }



    /**
     * When validate returns false, no request is built and progress is never shown.
     */
    public void submit(VoucherAddListener VoucherListener) {
        if (validate()) {
            submitReceipt(VoucherListener);
        }
    }

    /**
     * Checks run in order: empty customer, customer not in the account list, no detail rows,
     * unmatched havala customer, JSON build failure. Each failure shows a toast and returns false;
     * the first two also move focus to the customer field, the fourth to the havala field.
     */
    public boolean validate() {
        // The text is trimmed here, so a name made only of spaces counts as empty. The later name
        // matches do not trim.
        if (ActivityVoucherAdd.getInstance().actAddReceiptCustomer.getText().toString().trim().isEmpty()) {
            ActivityVoucherAdd.getInstance().actAddReceiptCustomer.requestFocus();
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_customer));
            return false;
        } else if(!isCustomerSelected()){
            ActivityVoucherAdd.getInstance().actAddReceiptCustomer.requestFocus();
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_customer));
            return false;
        }else if(!hasItems()){
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_no_item));
            return false;

        }else if(ActivityVoucherAdd.getInstance().chbAddReceiptHavala.isChecked() && ActivityVoucherAdd.getInstance().actHavalCustomers.getText().toString().length() > 0 && findHavalaCustomer() == null){
            ActivityVoucherAdd.getInstance().actHavalCustomers.requestFocus();
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_customer));
            return false;
        }else if(buildRequestJson().length() == 0)  {
            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_report_us));
            return false;
        }
        return true;
    }

}
