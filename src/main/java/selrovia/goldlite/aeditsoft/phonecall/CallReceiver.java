/*
 * Reacts to phone call state callbacks by checking the other party's number against a remote
 * customer service and showing the customer overlay when the reply matches. Ringing, answered and
 * outgoing calls each check that the file at the active file path exists, normalize the number and
 * call lookupCaller. The end of an incoming or outgoing call removes the overlay. lookupCaller
 * builds a Retrofit client whose base URL is decrypted from a string returned by a native method,
 * sends the request asynchronously and hands a matching CustomerCallModel to SpamCallOverlay.
 */
package selrovia.goldlite.aeditsoft.phonecall;

import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.content.Context;
import android.util.Log;

import app.model.contact.CustomerCallModel;
import app.support.AppPreferences;
import app.support.CipherHelper;
import app.support.DebugLog;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CallReceiver extends CallStateReceiver {
    static {
        // Loads the native library behind getNativeKey3 once, when the class is first used and
        // before any lookup can run.
        System.loadLibrary("native-lib");
    }

    private void hideOverlay(Context context) {
        SpamCallOverlay.removeOverlay(context);
    }

    /**
     * Strips an Indian country prefix only from numbers longer than ten characters: "919876543210"
     * loses two characters and "+919876543210" loses three, both becoming "9876543210". Shorter
     * numbers come back unchanged, and a null number makes length() throw, which yields an empty
     * string.
     */
    private String normalizeNumber(String number) {
        try {
            if (number.length() > 10) {
                if (number.startsWith("91")) {
                    number = number.substring(2);
                } else if (number.startsWith("+91")) {
                    number = number.substring(3);
                }
            }
            return number;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Missed calls get neither a lookup nor any overlay handling.
     */
    @Override
    protected void onMissedCall(Context context, String number, Date start) {

    }

    @Override
    protected void onIncomingCallEnded(Context context, String number, Date start, Date end) {
        // Removes whatever overlay is showing, whether or not a lookup ever displayed one.
        hideOverlay(context);
    }

    @Override
    protected void onIncomingCallReceived(Context context, String number, Date start) {
        // Like answered and outgoing calls, a ringing call is looked up only when the file at
        // activeDb exists.
        File active = new File(AEJewelApp.getActiveFilePath());
        boolean exists = active.exists();
        if (exists) {
            Log.d("number:::66::", "" + number);

            try {
                lookupCaller(normalizeNumber(number));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onIncomingCallAnswered(Context context, String number, Date start) {
        File active = new File(AEJewelApp.getActiveFilePath());
        boolean exists = active.exists();
        if (exists) {
            Log.d("number:::44::", "" + number);

            try {
                // Answering looks the number up again, so a call that rang and was answered sends
                // two requests.
                lookupCaller(normalizeNumber(number));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onOutgoingCallEnded(Context context, String number, Date start, Date end) {
        Log.d("number:::55::", "" + number);
        hideOverlay(context);
    }

    @Override
    protected void onOutgoingCallStarted(Context context, String number, Date start) {
        File active = new File(AEJewelApp.getActiveFilePath());
        boolean exists = active.exists();
        DebugLog.debug("CALL_INTIAT", "" + exists);
        if (exists) {
            Log.d("number:::33::", "" + number);

            try {
                lookupCaller(normalizeNumber(number));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates a new OkHttp client with 30-second connect, read and write timeouts on every call;
     * nothing is shared between lookups. Exceptions thrown while building the request propagate to
     * the caller, which prints them.
     */
    void lookupCaller(final String number) throws Exception {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(30, TimeUnit.SECONDS);
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CipherHelper.getInstance().decrypt(getNativeKey3()))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface api = retrofit.create(ApiInterface.class);

        // The request carries the stored app key and company id, a false flag and the normalized
        // number.
        Call<ResponseBody> call = api.getCustomerByMobile(AppPreferences.getInstance().getAppKey(),
                AppPreferences.getInstance().getCompID(), false, number);
        // enqueue returns at once; Retrofit on Android delivers onResponse and onFailure on the
        // main thread, which is where the overlay window gets added.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson jsonParser = new Gson();
                        String jsonString = null;
                        try {
                            // If reading the body fails, jsonString stays null and nothing is
                            // shown.
                            jsonString = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (jsonString != null) {
                            CustomerCallModel model = jsonParser.fromJson(
                                    jsonString, CustomerCallModel.class);
                            // Only a message code of "1", ignoring case and surrounding spaces,
                            // shows the overlay; any other code, a non-2xx response or a parse
                            // error leaves the screen unchanged. A null model or code throws and
                            // is caught below.
                            if (model.getMessageCode().trim()
                                    .equalsIgnoreCase("1")) {
                                // Uses the application instance as the context and passes 0 for
                                // both position arguments.
                                SpamCallOverlay.showSpamCallOverlay(AEJewelApp.getInstance(),
                                        number, 0, 0, model);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                // A failed lookup shows nothing; the throwable is only printed.
                if (!call.isCanceled()) {
                    if (t instanceof SocketTimeoutException) {
                    } else {
                    }
                }
            }
        });
    }

    /**
     * Returns the encrypted string that CipherHelper decrypts into the base URL in lookupCaller.
     */
    public native String getNativeKey3();
}
