/*
 * Models a call outcome: Success holds non-null data, while Error holds a RequestErrorType and an
 * optional message.
 */
package com.bravirex.sdk_components.common.models.api.response

sealed class ApiResponse<out T> {
    class Success<out T : Any>(val data: T): ApiResponse<T>()
    class Error(val requestErrorType: RequestErrorType, val errorMessage: String? = ""): ApiResponse<Nothing>()
}
