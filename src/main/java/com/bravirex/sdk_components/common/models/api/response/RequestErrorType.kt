/*
 * Classifies failed requests into error kinds. requestTypeByResponseCode turns an HTTP status and
 * an optional error body into a block, cooldown, server or generic response error, and logs hints
 * for 402 and 403 along the way. The object variants carry no data.
 */
package com.bravirex.sdk_components.common.models.api.response

import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.common.models.socket.response.join_room.CreateVerificationErrorResponse

sealed class RequestErrorType {
    class BlockedError(
        val responseCode: Int,
        val errorResponseData: CreateVerificationErrorResponse?
    ): RequestErrorType()
    class CooldownError(
        val responseCode: Int,
        val errorResponseData: CreateVerificationErrorResponse?
    ): RequestErrorType()
    class ServerError(val responseCode: Int): RequestErrorType()
    class ResponseError(val responseCode: Int): RequestErrorType()
    object UnknownHostError: RequestErrorType()
    object RequestTimeout: RequestErrorType()
    object RequestConnectTimeout: RequestErrorType()
    object RequestSocketTimeout: RequestErrorType()
    object Other: RequestErrorType()


    companion object {
        fun requestTypeByResponseCode(
            responseCode: Int,
            errorResponseData: CreateVerificationErrorResponse?
        ): RequestErrorType {
            // Log hints for common misconfigurations; classification happens below
            when(responseCode) {
                402 -> LoggerFactory.logError("No sufficient funds on your account.")
                403 -> LoggerFactory.logError("Incorrect FLOW_ID or CLIENT_ID, please check if they are not mixed up.")
            }
            // Order matters here: 409 is matched before the 400..599 range, so a 409 never becomes
            // ServerError. Codes outside 400..599, such as 200 or 302, become ResponseError.
            return when(responseCode) {
                409 -> {
                    // A null error body, null data or any mode other than exactly "block-custom"
                    // falls through to BlockedError.
                    if (errorResponseData?.data?.mode == "block-custom") {
                        CooldownError(responseCode = responseCode, errorResponseData = errorResponseData)
                    } else {
                        BlockedError(responseCode = responseCode, errorResponseData = errorResponseData)
                    }
                }
                in 400..599 -> ServerError(responseCode)
                else -> ResponseError(responseCode)
            }
        }
    }
}
