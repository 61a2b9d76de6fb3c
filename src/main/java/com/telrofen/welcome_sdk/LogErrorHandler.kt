/*
 * Callback object that logs a possibly null throwable at error level through Timber.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal object LogErrorHandler : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) = logError(throwable)

    fun logError(throwable: Throwable?) {
        Timber.e(throwable)
    }
}
