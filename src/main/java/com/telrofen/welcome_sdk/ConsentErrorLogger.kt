/*
 * A singleton (Throwable) -> Unit callback that logs the given throwable through Timber.e with a
 * fixed Combined Consent message.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal object ConsentErrorLogger: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = logConsentError(throwable)

    private fun logConsentError(throwable: Throwable) {
        Timber.e(throwable, "An error occurred while completing Combined Consent module.")
    }
}
