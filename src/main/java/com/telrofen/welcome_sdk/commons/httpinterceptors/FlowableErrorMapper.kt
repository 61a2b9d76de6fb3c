/*
 * Fallback for Flowable.onErrorResumeNext that swaps any upstream error for a Flowable failing
 * only with the mapped exception.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import io.reactivex.Flowable
import org.reactivestreams.Publisher

internal object FlowableErrorMapper : (Throwable) -> Publisher<Any> {
    private fun toFlowableError(e: Throwable): Publisher<Any> =
        Flowable.error(HttpExceptionMapper.toIncodeException(e))

    override fun invoke(p1: Throwable): Publisher<Any> =
        toFlowableError(p1)
}
