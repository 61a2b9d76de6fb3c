package com.telrofen.welcome_sdk.data.remote

/**
 * What a [RemoteApi] call's flow emits: Loading while the call runs, then the parsed answer or the
 * error it failed with (written from its callers).
 */
sealed class ApiResult<out T> {
    object Loading : ApiResult<Nothing>()

    class Success<out T>(private val data: T) : ApiResult<T>() {
        fun data(): T = data
    }

    class Error(private val error: Throwable) : ApiResult<Nothing>() {
        fun error(): Throwable = error
    }
}
