/*
 * Fallback for Observable.onErrorResumeNext that swaps any upstream error for an Observable
 * failing only with the exception from HttpExceptionMapper.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object ObservableErrorMapper : (Throwable) -> ObservableSource<Any> {
    private fun toObservableError(e: Throwable): ObservableSource<Any> =
        Observable.error(HttpExceptionMapper.toIncodeException(e))

    override fun invoke(p1: Throwable): ObservableSource<Any> =
        toObservableError(p1)
}
