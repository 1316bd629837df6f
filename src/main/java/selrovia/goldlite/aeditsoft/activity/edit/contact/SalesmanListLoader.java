/*
 * Loads the salesman list from the web service and passes it to ContactView.onSalesManListLoaded.
 * It uses the same pattern as the customer detail loader: a progress indicator, an enqueued
 * Retrofit call, then a Gson parse of the body. The parsed model reaches the listener whatever its
 * message code. A non-2xx status only hides the progress indicator, with no dialog and no listener
 * call.
 */
package selrovia.goldlite.aeditsoft.activity.edit.contact;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.activity.BaseActivity;
import app.model.salesman.SalesManListModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalesmanListLoader {
    /**
     * Holds the most recently enqueued request; each fetchSalesmanList call replaces it.
     */
    Call<ResponseBody> call;
    ContactView listener;

    public SalesmanListLoader(ContactView listener) {
        this.listener = listener;
    }

    /**
     * The request sends the app key, the company id, two empty strings and the user id, all except
     * the empty strings read from AppPreferences.
     */
    public void fetchSalesmanList() {
        BaseActivity.getInstance().showProgress(R.string.progress_title_fetch_salesman);
        ApiInterface apiInterface = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        call = apiInterface.getSalesmanList(AppPreferences.getInstance().getAppKey(),
                AppPreferences.getInstance().getCompID(),
                "",
                "",
                AppPreferences.getInstance().getUserID());
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else {
                    if (t instanceof SocketTimeoutException) {
                        BaseActivity.getInstance().showNetworkAlertAgain();
                    }
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    if (response.isSuccessful()) {
                        Gson parser = new Gson();
                        String resp = null;
                        try {
                            // An IOException here leaves resp null, so the listener is not called,
                            // although progress is still hidden.
                            resp = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (resp != null) {
                            SalesManListModel salesManListModel = parser.fromJson(resp, SalesManListModel.class);
                            // Both branches make the same call, so the listener gets the model for
                            // any message code and must check the code itself.
                            if (salesManListModel.getMessageCode().trim().equalsIgnoreCase("0")) {
                                listener.onSalesManListLoaded(salesManListModel);
                            } else {
                                listener.onSalesManListLoaded(salesManListModel);
                            }
                        }
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        // For a non-2xx status the progress indicator is hidden and nothing else
                        // happens.
                        BaseActivity.getInstance().hideProgress();
                    }
                } catch (Exception e) {
                    // Reached on a runtime failure such as a null body, a parse error or a null
                    // message code, and it shows the server error dialog.
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error,
                            R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });
    }
}
