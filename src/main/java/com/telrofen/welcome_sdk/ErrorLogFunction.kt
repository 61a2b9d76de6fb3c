/*
 * Singleton error sink that logs any throwable through Timber at error level and does nothing
 * else.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal object ErrorLogFunction : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
