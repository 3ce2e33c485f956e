/*
 * Keeps one Retrofit-backed ApiService for the whole app and rebuilds it when ApiConfig.baseUrl no
 * longer matches the URL it was built with. The shop, pay and product getters all return this same
 * instance.
 */
package app.api.http;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import app.api.ApiConfig;
import app.api.ApiService;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client on ApiConfig.baseUrl; rebuilt when that setting changes. Untyped results keep
 * whole numbers whole (12, not 12.0) when turned back into JSON.
 */
public class ApiClient {
    private static ApiClient instance;
    /**
     * URL this instance was built with, compared on every getInstance.
     */
    private final String baseUrl;
    private final ApiService apiService;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // Retrofit requires the base URL to end in "/"; LONG_OR_DOUBLE makes untyped numbers Long
        // when whole, else Double.
        apiService = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        // Synchronized so two threads seeing a changed URL do not build two clients; callers still
        // holding an older ApiService keep using the old URL.
        if (instance == null || !instance.baseUrl.equals(ApiConfig.baseUrl)) instance = new ApiClient(ApiConfig.baseUrl);
        return instance;
    }

    /** Shop ("App" platform) calls: same server. */
    public static ApiClient getAppInstance() {
        return getInstance();
    }

    public static ApiClient getPayInstance() {
        return getInstance();
    }

    public static ApiClient getProductInstance() {
        return getInstance();
    }

    public ApiService getApiService() {
        return apiService;
    }
}
