/*
 * A singleton (Throwable) -> Unit callback that logs the given throwable through Timber.e with a
 * fixed ID Type message.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal object IdTypeErrorLogger: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = logIdTypeError(throwable)

    private fun logIdTypeError(throwable: Throwable) {
        Timber.e(throwable, "An error occurred while setting ID Type.")
    }
}
