/*
 * Sends a PIN by SMS to the mobile number stored in AppPreferences, using an asynchronous Retrofit
 * call. send shows progress on the Host and builds the message text around the pin, then enqueues
 * the request. When a successful response has a readable body, the listener's onOtpSent is called.
 * Progress is dismissed on every path, and an exception while handling the response shows a server
 * error dialog.
 */
package selrovia.goldlite.aeditsoft.activity.lock;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClientSendOtp;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import app.support.AppPreferences;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance sends one PIN; the pin, listener and host are fixed at construction.
 */
public class OtpSender {

    /** The screen that shows the progress while the PIN goes out. */
    public interface Host {
        /**
         * showProgress takes a string resource id for the wait message.
         */
        void showProgress(int resourceID);

        void dismissProgress();

        FragmentManager getSupportFragmentManager();
    }



    OtpSentListener listener;
    /**
     * Holds the request from the most recent send call.
     */
    Call<ResponseBody> call;
    Host activity;
    String pin;


    public OtpSender(OtpSentListener listener, String pin, Host activity) {
        this.listener = listener;
        this.pin=pin;
        this.activity=activity;
    }

    /**
     * The mobile number must already be saved in AppPreferences; LoginActivity stores it from the
     * login response.
     */
    public void send() {
        activity.showProgress(R.string.progress_title_wait);


        // The pin is concatenated into the message body, so the text the user receives is the only
        // place the PIN appears in this request.
        call = ApiClientSendOtp.getInstance().getRetrofit().create(ApiInterface.class).sendOtp("sms_user",
                "Welcome," +
                        "\nAEJewel Gold lite keeps your data 100% secure. In order to access your data, Use "
                        +pin+" as PIN"
                ,
                "AEJEWL",
                "TRANS",
                AppPreferences.getInstance().getMobileNo(),
                "YOUR_SMS_API_KEY"
        );

        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed request only logs and dismisses progress; the listener is not called,
                // so the caller hears nothing back.
                t.printStackTrace();
                activity.dismissProgress();
                if (call.isCanceled()) {

                } else if (t instanceof SocketTimeoutException) {

                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson jsonParser = new Gson();
                        String jsonObject = null;
                        try {
                            // If reading the body throws IOException, jsonObject stays null, so
                            // onOtpSent is skipped while progress is still dismissed below.
                            jsonObject = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (jsonObject != null) {
                            listener.onOtpSent();
                        }


                        activity.dismissProgress();
                    } else {
                        activity.dismissProgress();
                    }
                } catch (Exception ex) {
                    activity.dismissProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error,
                            R.string.server_maintanance,
                            R.string.ok
                    ).show(activity.getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }

            }
        });

    }


}
