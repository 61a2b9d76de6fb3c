/*
 * Declares the Retrofit endpoints for document signing: starting a session, signing a document
 * through the sign or signQes path, listing signed and unsigned documents, and requesting a
 * document upload URL. Each method takes a trailing Continuation and returns Object, which is the
 * Java form of a Kotlin suspend function, so Retrofit runs the call as a coroutine and delivers
 * the raw ResponseBody through that continuation.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface EsSigningApi {
    /**
     * This is the only call in this interface without the hardware-id header. Like the others, it
     * throws instead of returning when the call fails, for example with HttpException on a non-2xx
     * status.
     */
    @POST("omni/start")
    @Nullable
    Object startSession(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseBody> continuation);

    @POST("omni/es/process/sign")
    @Nullable
    Object signDocument(@Header("X-Incode-Hardware-Id") @NotNull String hardwareId, @Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseBody> continuation);

    @POST("omni/es/process/signQes")
    @Nullable
    Object signDocumentQes(@Header("X-Incode-Hardware-Id") @NotNull String hardwareId, @Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ResponseBody> continuation);

    @GET("omni/es/documents/signed")
    @Nullable
    Object getSignedDocuments(@Header("X-Incode-Hardware-Id") @NotNull String hardwareId, @NotNull Continuation<? super ResponseBody> continuation);

    @GET("omni/es/documents/unsigned")
    @Nullable
    Object getUnsignedDocuments(@Header("X-Incode-Hardware-Id") @NotNull String hardwareId, @NotNull Continuation<? super ResponseBody> continuation);

    /**
     * There is no body parameter, so Retrofit sends a zero-length body with this POST.
     */
    @POST("omni/es/generateDocumentUploadUrl")
    @Nullable
    Object generateDocumentUploadUrl(@Header("X-Incode-Hardware-Id") @NotNull String hardwareId, @NotNull Continuation<? super ResponseBody> continuation);
}
