/*
 * Declares three Retrofit calls for a conference queue: joining a named queue with a PUT body,
 * reading the caller's index in that queue, and fetching interviewer details. Each call sends the
 * hardware-id header and emits one raw ResponseBody through an RxJava Observable.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface QueueApi {
    /**
     * A null queueName drops the query, leaving only the body to describe the entry.
     */
    @PUT("omni/queue/conference/add")
    Observable<ResponseBody> addToConferenceQueue(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("queueName") String queueName, @Body RequestBody requestBody);

    @GET("omni/queue/conference/index")
    Observable<ResponseBody> getConferenceQueueIndex(@Header("X-Incode-Hardware-Id") String hardwareId, @Query("queueName") String queueName);

    @GET("omni/get/interviewer-info")
    Observable<ResponseBody> getInterviewerInfo(@Header("X-Incode-Hardware-Id") String hardwareId);
}
