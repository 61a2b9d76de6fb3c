/*
 * A singleton (Throwable) -> Unit callback that logs the given throwable through Timber.e with a
 * fixed ProcessId message.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal object ProcessIdErrorLogger: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = logProcessIdError(throwable)

    private fun logProcessIdError(throwable: Throwable) {
        Timber.e(throwable, "An error occurred while completing ProcessId module.")
    }
}
