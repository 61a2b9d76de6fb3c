/*
 * Fallback for Maybe.onErrorResumeNext that swaps any upstream error for a Maybe failing only with
 * the mapped exception.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import io.reactivex.Maybe
import io.reactivex.MaybeSource

internal object MaybeErrorMapper : (Throwable) -> MaybeSource<Any> {
    private fun toMaybeError(e: Throwable): MaybeSource<Any> =
        Maybe.error(HttpExceptionMapper.toIncodeException(e))

    override fun invoke(p1: Throwable): MaybeSource<Any> =
        toMaybeError(p1)
}
