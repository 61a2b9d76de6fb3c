/*
 * Wraps another Retrofit call adapter so that failures of the result it builds reach callers as
 * exceptions from HttpExceptionMapper.toIncodeException. Observable, Single, Maybe and Flowable
 * results get the matching error-mapper object as their onErrorResumeNext fallback. A Deferred is
 * rewrapped in a new async coroutine, and any other result type is returned unchanged.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Type
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import retrofit2.Call
import retrofit2.CallAdapter

class ErrorMappingCallAdapter<R>(private val delegate: CallAdapter<R, *>) :
    CallAdapter<R, Any> {
    /**
     * Reports the delegate's type unchanged, so Retrofit converts the response body just as it
     * would without this wrapper.
     */
    override fun responseType(): Type = delegate.responseType()

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<R>): Any {
        // The trailing !! makes a null from the delegate fail here with a NullPointerException
        // instead of being returned.
        return when (val value = delegate.adapt(call)) {
            is Observable<*> -> {
                (value as Observable<Any>).onErrorResumeNext(ObservableErrorMapper)
            }

            is Single<*> -> {
                (value as Single<Any>).onErrorResumeNext(SingleErrorMapper)
            }

            is Maybe<*> -> {
                (value as Maybe<Any>).onErrorResumeNext(MaybeErrorMapper)
            }

            is Flowable<*> -> {
                (value as Flowable<Any>).onErrorResumeNext(FlowableErrorMapper)
            }

            is Deferred<*> -> {
                // Map failures of the awaited result the same way as the Rx types
                GlobalScope.async {
                    // The new Deferred starts at once in GlobalScope, so it is bound to no
                    // caller's scope, and cancelling it does not cancel the original value.
                    try {
                        value.await()
                    } catch (e: Throwable) {
                        // Every Throwable is caught here, cancellation included, and rethrown in
                        // mapped form.
                        throw HttpExceptionMapper.toIncodeException(e)
                    }
                }
            }

            else -> value
        }!!
    }
}
