/*
 * Supplies a lazily built Retrofit with 10-second connect, read and write timeouts, whose base URL
 * is the CipherHelper decryption of the native getNativeKey4 string. Its static Retrofit field is
 * separate from ApiClient's, so the two clients never replace each other.
 */
package selrovia.goldlite.aeditsoft.webservice;

import app.support.CipherHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientSendOtp {

    static {
        System.loadLibrary("native-lib");
    }

    static ApiClientSendOtp instance;

    private static Retrofit retrofit = null;

    //To singleton Object
    public static ApiClientSendOtp getInstance() {
        if (instance == null) {
            instance = new ApiClientSendOtp();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        // Built only on the first call; nothing here resets the field, so the timeouts and base
        // URL then stay fixed.
        if (retrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            httpClient.connectTimeout(10, TimeUnit.SECONDS);
            httpClient.readTimeout(10, TimeUnit.SECONDS);
            httpClient.writeTimeout(10, TimeUnit.SECONDS);

            OkHttpClient client = httpClient.build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(CipherHelper.getInstance().decrypt(getNativeKey4())) // base URL is decrypted from the native key
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }
        return retrofit;
    }

    public native String getNativeKey4();
}
