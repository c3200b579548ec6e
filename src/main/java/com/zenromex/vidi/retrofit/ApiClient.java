package com.zenromex.vidi.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client for the backend. Its base URL is the "vidi.baseUrl" system
 * property, or WebUrls.baseUrl when that is unset; the client is rebuilt only when the setting
 * changes. Callbacks run on the main thread, as on a device.
 */
public class ApiClient {
    private static ApiClient instance;
    private final String baseUrl;
    private final ApiInterface apiService;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
        apiService = retrofit.create(ApiInterface.class);
    }

    public static synchronized ApiClient getInstance() {
        String baseUrl = System.getProperty("vidi.baseUrl", WebUrls.baseUrl);
        // The property is read on every call, so a change takes effect at the next getInstance. A
        // client fetched earlier keeps its old base URL, so callers should not hold one across
        // such a change.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new ApiClient(baseUrl);
        }
        return instance;
    }

    public ApiInterface getApiService() {
        return apiService;
    }
}
