package com.telrofen.welcome_sdk.commons.exceptions

import retrofit2.Response

/** An HTTP error of the SDK's backend, with the response it came with. */
class IncodeHttpException(val response: Response<*>?) : Exception(response?.message()) {
    /** The response's HTTP code, or -1 without a response. */
    fun errorCode(): Int = response?.code() ?: -1
}
