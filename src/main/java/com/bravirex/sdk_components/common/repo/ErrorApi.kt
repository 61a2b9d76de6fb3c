/*
 * Fetches a map of localized error strings for one language over HTTP and returns the result as an
 * ApiResponse instead of throwing. The GET request is built by hand and its JSON body is decoded
 * as a string-to-string map. On failure, HTTP response errors are mapped by status code. Listed
 * network exceptions map to fixed RequestErrorType values, and coroutine cancellation is rethrown.
 */
package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.managers.request_manager.getErrorResponseIfPresent
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class ErrorApi(private val client: HttpClient) {

    suspend fun getLocalizedErrors(
        lang: String,
    ): ApiResponse<Map<String, String>> {

        // The lang value becomes the file name, so lang "de" requests de.json.
        val urlString = "https://i18n.qa.example/inputerrors/$lang.json"

        // runCatching catches every Throwable, including CancellationException, which is why the
        // failure branch has to rethrow it.
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Get
                url.takeFrom(urlString)
                contentType(ContentType.Application.Json)
            }
            HttpStatement(builder, client).execute().body<Map<String, String>>()
        }.fold(
            onSuccess = { ApiResponse.Success(it) },
            onFailure = {
                if (it is ResponseException) {
                    // A ResponseException carries the HTTP response. Its status code, for example
                    // 404, together with any backend error parsed from the message, chooses the
                    // RequestErrorType.
                    val responseCode = it.response.status.value

                    val errorMessage = it.message
                    val errorResponseFromBackend = getErrorResponseIfPresent(it.message)

                    val requestErrorType = RequestErrorType.requestTypeByResponseCode(
                        responseCode = responseCode,
                        errorResponseData = errorResponseFromBackend
                    )
                    ApiResponse.Error(requestErrorType, errorMessage)
                } else {
                    // Any non-response failure that does not match one of the listed types becomes
                    // RequestErrorType.Other.
                    when (it) {
                        is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
                        is HttpRequestTimeoutException -> ApiResponse.Error(RequestErrorType.RequestTimeout)
                        is ConnectTimeoutException -> ApiResponse.Error(RequestErrorType.RequestConnectTimeout)
                        is SocketTimeoutException -> ApiResponse.Error(RequestErrorType.RequestSocketTimeout)
                        is CancellationException -> throw it
                        else -> ApiResponse.Error(RequestErrorType.Other)
                    }
                }
            }
        )
    }
}
