package com.braretor.pro.utils.player.opensubs;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OpenSubsConnection {
    /**
     * Retrofit requires the base URL to end with a slash so relative paths resolve under it.
     */
    private static final String BASE_URL = "https://rest.opensubtitles.org/";
    /**
     * Setting (Java system property) that points the client at another server, e.g. one on this
     * machine: "http://localhost:8089/". Without it BASE_URL is used.
     */
    public static final String BASE_URL_PROPERTY = "braretor.opensubs.url";
    private static Retrofit retrofit;

    public static Retrofit getOpenSubsServer() {
        // Logging interceptor
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Custom OkHttpClient
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.addInterceptor(loggingInterceptor);

        // Timeouts
        okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);

        // Only the first call builds the instance; later calls return it and ignore the client
        // built above.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, BASE_URL))
                    .client(okHttpClientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callers touch views in the callbacks: the main thread, as Retrofit picks only on Dalvik.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
