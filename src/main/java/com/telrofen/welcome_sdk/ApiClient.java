/*
 * Builds one shared Retrofit client for a health-check endpoint and returns its results as an
 * RxJava Observable. The constructor sets up an OkHttp builder with 30-second timeouts and
 * optional logging, passes it to NetworkUtils with the base URL, then builds the Retrofit instance
 * that creates the HealthService proxy. Both static factories fill the same defaultInstance, so
 * whichever runs first fixes the base URL and debug flag for the process.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.httpinterceptors.WrappingCallAdapterFactory;
import com.telrofen.welcome_sdk.commons.serialization.JsonConfig;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.api.RetrofitClientFactory;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ApiClient {
    /**
     * The field initializer runs before the constructor body, so buildRetrofit, which reads this
     * field during construction, always finds it set.
     */
    private final JsonConfig requestHelper = new JsonConfig();
    private final HealthService healthService;
    private static ApiClient defaultInstance;
    
    private ApiClient(String baseUrl,boolean isDebug) {
        OkHttpClient.Builder clientBuilder = createClientBuilder(isDebug);
        clientBuilder.build();
        // The builder goes to NetworkUtils before the final build, so whatever it sets up for
        // baseUrl reaches the client that Retrofit uses.
        NetworkUtils.enableSSLPinning(clientBuilder, baseUrl);
        OkHttpClient client = clientBuilder.build();
        Retrofit retrofit = buildRetrofit(baseUrl, client);
        healthService = retrofit.create(HealthService.class);
    }

    private static OkHttpClient.Builder createClientBuilder(boolean isDebug) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // Logging is added only when isDebug is true, and getDefaultInstance always passes true.
        if (isDebug) {
            builder.addInterceptor(RetrofitClientFactory.getLoggingInterceptor());
        }
        return builder;
    }

    private Retrofit buildRetrofit(String url, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(StringUtils.addTrailingSlash(url))
                .addCallAdapterFactory(new WrappingCallAdapterFactory(RxJava2CallAdapterFactory.create()))
                .addConverterFactory(requestHelper.getConverterFactory())
                .client(client)
                .build();
    }

    public static ApiClient getDefaultInstance(String baseUrl) {
        if (defaultInstance == null)
            defaultInstance = new ApiClient(baseUrl,true);
        return defaultInstance;
    }

    /**
     * Once defaultInstance exists, both arguments are ignored: a later call with another URL still
     * gets the first client.
     */
    public static ApiClient getInstance(String baseUrl, boolean isDebug) {
        if (defaultInstance == null)
            defaultInstance = new ApiClient(baseUrl, isDebug);
        return defaultInstance;
    }

    public final Observable<ResponseBody> checkHealth(String apiKey) {
        // Sends apiKey as the x-api-key header and a fixed api-version of "1.0".
        return healthService.fetchHealth(apiKey, "1.0");
    }
}
