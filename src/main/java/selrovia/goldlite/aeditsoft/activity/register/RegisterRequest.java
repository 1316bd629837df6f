/*
 * Sends one registration to the server and reports the outcome. The constructor only stores the
 * listener and form values. send shows a progress indicator, enqueues an asynchronous Retrofit
 * call with the app key and stored values, and returns at once. The callback parses the reply with
 * Gson and passes it to the listener when the server's message code is "0"; otherwise it shows the
 * server's message, a network alert or a server error dialog. Progress and dialogs go through
 * BaseActivity.getInstance, not through the listener.
 */
package selrovia.goldlite.aeditsoft.activity.register;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.login.BaseActivity;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.util.Log;

import app.register.RegisterModel;
import app.support.AppPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class to pass param to server and get result in RegisterResultListener.
 */
public class RegisterRequest {

    /**
     * Set once by the constructor and read by send; nothing else changes them.
     */
    String companyName, address, city, mobile, email, username, fullName, password;
    /**
     * Holds the call created by the latest send.
     */
    Call<ResponseBody> call;
    RegisterResultListener listener;

    /**
     *
     * @param listener    receives the register result.
     * @param companyName pass company name.
     * @param address     pass address.
     * @param city        pass city.
     * @param mobile      pass mobile no.
     * @param email       pass email id.
     * @param username    pass user name.
     * @param fullName    pass full name.
     * @param password    pass password.
     */
    public RegisterRequest(RegisterResultListener listener, String companyName, String address, String city,
                           String mobile, String email, String username, String fullName, String password) {
        this.listener = listener;
        this.companyName = companyName;
        this.address = address;
        this.city = city;
        this.mobile = mobile;
        this.email = email;
        this.username = username;
        this.fullName = fullName;
        this.password = password;
    }

    /**
     * Send request to server.
     */
    public void send() {
        // The password is not among the logged values.
        Log.i("AppKey","==>"+ AppPreferences.getInstance().getAppKey());
        Log.i("CompName","==>"+ companyName);
        Log.i("Address","==>"+ address);
        Log.i("City","==>"+ city);
        Log.i("Mobile","==>"+ mobile);
        Log.i("Email","==>"+ email);
        Log.i("Username","==>"+ username);
        Log.i("FullName","==>"+fullName);

        // Dismissed in onResponse, on both the normal path and the exception path, and in onFailure.
        BaseActivity.getInstance().showProgress(R.string.progress_title_wait);

        ApiInterface api = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        // The app key is read from preferences when send runs, not when the request is built.
        call = api.registerUser(AppPreferences.getInstance().getAppKey(),
                                companyName, address, city, mobile, email, username, fullName, password);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().dismissProgress();
                // A canceled call shows the plain network error and a timeout shows the alert
                // variant. Any other failure only hides the progress indicator.
                if(call.isCanceled())
                    BaseActivity.getInstance().showNetworkError();
                else if (t instanceof SocketTimeoutException) {
                    BaseActivity.getInstance().showNetworkErrorAlert();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson parser = new Gson();
                        String resp  = null;
                        try {
                            // An IOException leaves resp null, so parsing is skipped and only the
                            // progress indicator is hidden.
                            resp = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        Log.i("Response", "==>"+resp);
                        if (resp != null) {
                            RegisterModel result = parser.fromJson(resp, RegisterModel.class);
                            // The code must equal "0" ignoring case, with no surrounding spaces.
                            // Any other code shows the server's message as a toast and leaves the
                            // form open.
                            if (result.getMessageCode().equalsIgnoreCase("0"))
                                listener.onRegisterResult(result);
                            else
                                AEJewelApp.getInstance().showToast(result.getMessage());
                        }

                        BaseActivity.getInstance().dismissProgress();
                    } else {
                        // A non-2xx status toasts the HTTP status message, not a parsed server
                        // message.
                        BaseActivity.getInstance().dismissProgress();
                        AEJewelApp.getInstance().showToast(response.message());
                    }
                }
                catch(Exception ex)
                {
                    // Any exception while parsing or inside the listener ends here, for example a
                    // body that is not valid JSON or a reply with no message code, and shows the
                    // server error dialog.
                    BaseActivity.getInstance().dismissProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });
    }
}
