/*
 * Sends a verification's dynamic user inputs and fetches a label map for a language over a shared
 * HTTP client, returning results as ApiResponse values rather than throwing. Both calls run inside
 * runCatching and pass through one private extension that wraps a decoded body in Success and
 * sorts failures. HTTP status errors are classified by code, host and timeout errors get their own
 * types, coroutine cancellation is rethrown and anything else becomes Other.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import com.bravirex.sdk_components.common.managers.request_manager.getErrorResponseIfPresent
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class DynamicInputAPI(private val client: HttpClient) {

    suspend fun updateDynamicInput(
        verificationId: String,
        dynamicInputs: DynamicInputUpdateRequest,
        group: Int,
    ): ApiResponse<Unit> {
        // runCatching also catches CancellationException, so the mapper must rethrow it for the
        // calling coroutine to actually cancel instead of receiving an error value.
        return runCatching {
            // The DYNAMIC_USER_INPUT id is used both in the path and as the body's inputId, so the
            // two always carry the same value.
            client.post("verifications/$verificationId/inputs/${VerificationType.DYNAMIC_USER_INPUT.id}") {
                contentType(ContentType.Application.Json)
                // The caller's group and verificationId are copied into the body together with the
                // inputs, and the response body is decoded as Unit.
                setBody(
                    DynamicInputUploadRequestBody(
                        inputId = VerificationType.DYNAMIC_USER_INPUT.id,
                        verificationId = verificationId,
                        data = dynamicInputs,
                        group = group
                    )
                )
            }.body<Unit>()
        }.apiResponseFromResult()
    }

    /**
     * lang becomes the file name directly, so "de" requests de.json. The reply must be a flat JSON
     * object of strings, and a body that fails to decode falls through to RequestErrorType.Other.
     */
    suspend fun getLocalizedLabels(lang: String): ApiResponse<Map<String,String>> {
        return runCatching {
            client.get("https://i18n.sdk-vendor.example/dynamicinputs/${lang}.json"){
                contentType(ContentType.Application.Json)
            }.body<Map<String,String>>()
        }.apiResponseFromResult()
    }

    // Wraps a successful value, or maps the failure to the matching request error type.
    private fun <T : Any> Result<T>.apiResponseFromResult(): ApiResponse<T> =
        mapCatching<ApiResponse<T>, T> { ApiResponse.Success(it) }
            .getOrElse { error ->
                when (error) {
                    is ResponseException -> ApiResponse.Error(
                        RequestErrorType.requestTypeByResponseCode(
                            error.response.status.value,
                            getErrorResponseIfPresent(error.message)
                        ),
                        error.message
                    )
                    is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
                    is HttpRequestTimeoutException -> ApiResponse.Error(RequestErrorType.RequestTimeout)
                    is ConnectTimeoutException -> ApiResponse.Error(RequestErrorType.RequestConnectTimeout)
                    is SocketTimeoutException -> ApiResponse.Error(RequestErrorType.RequestSocketTimeout)
                    is CancellationException -> throw error
                    else -> ApiResponse.Error(RequestErrorType.Other)
                }
            }
}
