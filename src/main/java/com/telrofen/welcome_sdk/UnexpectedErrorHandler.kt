/*
 * Callback object that logs a possibly null throwable through Timber with a fixed unexpected-error
 * message.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal object UnexpectedErrorHandler : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) = logUnexpectedError(throwable)

    fun logUnexpectedError(throwable: Throwable?) {
        Timber.e(throwable, "Unexpected error occurred.")
    }
}
