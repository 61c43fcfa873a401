package com.norbetro.ydbleapi.net;

import android.os.Handler;
import android.os.Looper;

import com.norbetro.ydbleapi.httpclient.ApiConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service on ApiConfig.saasBaseUrl, again whenever that URL changes.
 */
public class ApiClient {

    private static ApiService service;
    private static String serviceBaseUrl;

    public static synchronized ApiService getService() {
        if (service == null || !ApiConfig.saasBaseUrl.equals(serviceBaseUrl)) {
            serviceBaseUrl = ApiConfig.saasBaseUrl;
            service = new Retrofit.Builder()
                    .baseUrl(serviceBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    // replies reach the SDK's callbacks on the main thread, as Retrofit hands them on Android
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
