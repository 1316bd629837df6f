/*
 * Builds Retrofit clients whose base URL is the CipherHelper decryption of the string returned by
 * the native getNativeKey1, and keeps one in a static field shared by all callers. getRetrofit
 * builds a 30-second-timeout client only while that field is empty. buildRetrofit always
 * overwrites the field with a 100-second client, so every later getRetrofit call returns the
 * long-timeout one.
 */
package selrovia.goldlite.aeditsoft.webservice;

import app.support.CipherHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    static {
        // Runs during class initialisation so getNativeKey1 is linked before any call; if loading
        // fails, the class cannot be used at all.
        System.loadLibrary("native-lib");
    }

    static ApiClient instance;
    private static Retrofit retrofit = null;

    //To singleton Object
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    // Always builds a new Retrofit with long timeouts and replaces the shared one
    public Retrofit buildRetrofit() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.connectTimeout(100, TimeUnit.SECONDS);
        httpClient.readTimeout(100, TimeUnit.SECONDS);
        httpClient.writeTimeout(100, TimeUnit.SECONDS);

        OkHttpClient client = httpClient.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(CipherHelper.getInstance().decrypt(getNativeKey1())) // base URL is decrypted from the native key
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit;
    }

    public Retrofit getRetrofit() {
        // Retrofit.Builder.baseUrl rejects a base URL whose path does not end in a slash, so the
        // decrypted value must end that way or this call throws.
        if (retrofit == null) {

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            httpClient.connectTimeout(30, TimeUnit.SECONDS);
            httpClient.readTimeout(30, TimeUnit.SECONDS);
            httpClient.writeTimeout(30, TimeUnit.SECONDS);

            OkHttpClient client = httpClient.build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(CipherHelper.getInstance().decrypt(getNativeKey1()))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }



    public native String getNativeKey1();
}
