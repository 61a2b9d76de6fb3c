/*
 * Sends a POST to a user-consent endpoint for one verification and turns the outcome into an
 * ApiResponse without letting request failures escape. The class only holds the injected
 * HttpClient. userConsent builds the request, reads an empty Unit body on success, and classifies
 * any thrown exception into a RequestErrorType. HTTP error responses are classified by status code
 * together with any backend error found in the exception message.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.getErrorResponseIfPresent
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class UserConsentApi(
    private val client: HttpClient
) {
    suspend fun userConsent(
        verificationId: String,
        requestBuilder: HttpRequestBuilder.() -> Unit = {}
    ): ApiResponse<Unit> {
        // runCatching catches every throwable; each failure but a cancellation comes back as an
        // ApiResponse.Error.
        return runCatching {
            client.request {
                method = HttpMethod.Post
                // The path is relative, so for verificationId "abc" it becomes
                // verifications/abc/inputs/user-consent.
                url.takeFrom("verifications/$verificationId/inputs/user-consent")
                contentType(ContentType.Application.Json)
                // The caller's builder runs after the defaults, so it can add headers or override
                // the method, URL or content type set above.
                requestBuilder()
            }.body<Unit>()
        }.fold(
            onSuccess = { ApiResponse.Success(it) },
            onFailure = { throwable ->
                // Map the failure to the matching request error type
                when (throwable) {
                    is ResponseException -> {
                        val responseCode = throwable.response.status.value
                        val errorMessage = throwable.message
                        // The backend error is read from the exception's message text, not from
                        // the response body.
                        val errorResponseFromBackend = getErrorResponseIfPresent(throwable.message)
                        val errorType = RequestErrorType.requestTypeByResponseCode(
                            responseCode,
                            errorResponseFromBackend
                        )
                        // Only this branch keeps the exception message; the network and timeout
                        // branches below carry just the error type.
                        ApiResponse.Error(errorType, errorMessage)
                    }
                    is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
                    is HttpRequestTimeoutException -> ApiResponse.Error(RequestErrorType.RequestTimeout)
                    is ConnectTimeoutException -> ApiResponse.Error(RequestErrorType.RequestConnectTimeout)
                    is SocketTimeoutException -> ApiResponse.Error(RequestErrorType.RequestSocketTimeout)
                    is CancellationException -> throw throwable
                    else -> ApiResponse.Error(RequestErrorType.Other)
                }
            }
        )
    }
}
