package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.api.response.RequestErrorType
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a request and returns its body as Success, or its failure as Error, mapped the way the
 * SDK's APIs map them: the HTTP status with the server's error body, or the kind of network
 * failure.
 */
internal suspend fun <T : Any> apiCall(request: suspend () -> T): ApiResponse<T> =
    runCatching { request() }.fold(
        onSuccess = { ApiResponse.Success(it) },
        onFailure = { throwable ->
            when (throwable) {
                is ResponseException -> ApiResponse.Error(
                    RequestErrorType.requestTypeByResponseCode(
                        throwable.response.status.value,
                        getErrorResponseIfPresent(throwable.message)
                    ),
                    throwable.message
                )
                is UnknownHostException -> ApiResponse.Error(RequestErrorType.UnknownHostError)
                is HttpRequestTimeoutException -> ApiResponse.Error(RequestErrorType.RequestTimeout)
                is ConnectTimeoutException -> ApiResponse.Error(RequestErrorType.RequestConnectTimeout)
                is SocketTimeoutException -> ApiResponse.Error(RequestErrorType.RequestSocketTimeout)
                is CancellationException -> throw throwable
                else -> ApiResponse.Error(RequestErrorType.Other)
            }
        }
    )
