package com.telrofen.welcome_sdk.commons.extensions

import com.telrofen.welcome_sdk.commons.exceptions.IncodeHttpException
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import retrofit2.HttpException

/** True for an HTTP 400 answer of the backend, whether or not the call adapter has mapped it yet. */
fun Throwable.isBadRequestError(): Boolean = when (this) {
    is IncodeHttpException -> response?.code() == 400
    is HttpException -> code() == 400
    else -> false
}

/** True when the device had no network for the call (`ConnectivityInterceptor`'s error). */
fun Throwable.isNoConnectivityException(): Boolean = this is NoConnectivityException

/** True when the call failed on its socket or could not resolve the server's name. */
fun Throwable.isSocketOrDnsError(): Boolean =
    this is java.net.SocketException || this is java.net.SocketTimeoutException || this is java.net.UnknownHostException
