package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.commons.exceptions.IncodeHttpException
import retrofit2.HttpException

/** The error code of a failed call: the HTTP status of the server's answer (written from its callers). */
object ErrorCodeMapper {
    /** The HTTP status of an answered call, mapped or not; null when no answer came. */
    fun toCode(throwable: Throwable): Int? = when (throwable) {
        is IncodeHttpException -> throwable.response?.code()
        is HttpException -> throwable.code()
        else -> null
    }

    /** A timeout, too many requests or a server-side failure may pass when tried again. */
    fun isRetryableCode(code: Int?): Boolean = code != null && (code == 408 || code == 429 || code >= 500)
}
