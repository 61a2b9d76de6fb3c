/*
 * Fallback for Single.onErrorResumeNext that swaps any upstream error for a Single failing only
 * with the mapped exception.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import io.reactivex.Single
import io.reactivex.SingleSource

internal object SingleErrorMapper : (Throwable) -> SingleSource<Any> {
    private fun toSingleError(e: Throwable): SingleSource<Any> =
        Single.error(HttpExceptionMapper.toIncodeException(e))

    override fun invoke(p1: Throwable): SingleSource<Any> =
        toSingleError(p1)
}
