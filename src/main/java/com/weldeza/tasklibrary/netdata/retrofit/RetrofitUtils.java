package com.weldeza.tasklibrary.netdata.retrofit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit instance of the app: replies are read as JSON with Gson, and service
 * methods return RxJava 1 Observables.
 */
public class RetrofitUtils {
    /**
     * The server every request goes to. It must end with a slash.
     */
    public static final String BASE_URL = "http://127.0.0.1:18080/";

    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(new OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();

    protected static Retrofit getRetrofit() {
        return retrofit;
    }
}
