/*
 * A singleton (Throwable) -> Unit callback that logs the given throwable through Timber.e with a
 * fixed ID Scan message.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal object IdScanErrorLogger: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = logIdScanError(throwable)

    private fun logIdScanError(throwable: Throwable) {
        Timber.e(throwable, "An error occurred while completing ID Scan module.")
    }
}
