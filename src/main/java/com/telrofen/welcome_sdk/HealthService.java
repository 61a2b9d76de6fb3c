/*
 * Retrofit interface for a GET to "health" relative to the base URL, sending the API key and
 * version as headers.
 */
package com.telrofen.welcome_sdk;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface HealthService {
    @GET("health")
    Observable<ResponseBody> fetchHealth(@Header("x-api-key") String apiKey,
                                         @Header("api-version") String version);
}
