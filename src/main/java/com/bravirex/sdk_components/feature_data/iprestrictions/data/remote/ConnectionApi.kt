/*
 * Submits the connection-data input of one verification as a JSON POST through a shared Ktor
 * client and turns the outcome into an ApiResponse rather than an exception. The request is
 * wrapped in runCatching, and fold maps a result to Success and a failure to an Error whose type
 * comes from the HTTP status when there is one.
 */
package com.bravirex.sdk_components.feature_data.iprestrictions.data.remote

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import io.ktor.client.HttpClient
import com.bravirex.sdk_components.common.managers.request_manager.getErrorResponseIfPresent
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import kotlin.coroutines.cancellation.CancellationException

class ConnectionApi(private val client: HttpClient) {

    /**
     * Posts to this verification's connection-data input and returns failures but a cancellation
     * as ApiResponse.Error instead of throwing.
     */
    suspend fun connect(verificationId: String): ApiResponse<Unit> {
        // runCatching also catches CancellationException, so the failure branch rethrows it to
        // keep coroutine cancellation working.
        return runCatching {
            client.request {
                method = HttpMethod.Post
                // The verificationId goes into the relative path as is; for "abc" the path is
                // "verifications/abc/inputs/" followed by the CONNECTION_DATA id.
                url.takeFrom("verifications/$verificationId/inputs/${VerificationType.CONNECTION_DATA.id}")
                contentType(ContentType.Application.Json)
            }.body<Unit>()
        }.fold(
            {
                // The response body is read as Unit, so any payload is dropped and Success only
                // signals completion.
                ApiResponse.Success(it)
            },
            {
                // Only a ResponseException carries an HTTP status; other failures have none and
                // map to Other.
                if (it is CancellationException) throw it
                if (it is ResponseException) {
                    // The status code, together with any error payload parsed from the exception
                    // message, selects the RequestErrorType, and the raw message is kept as well.
                    ApiResponse.Error(
                        RequestErrorType.requestTypeByResponseCode(it.response.status.value, getErrorResponseIfPresent(it.message)), it.message
                    )
                } else {
                    // For example, a network failure ends here with no message attached.
                    ApiResponse.Error(RequestErrorType.Other)
                }
            },
        )
    }

}
