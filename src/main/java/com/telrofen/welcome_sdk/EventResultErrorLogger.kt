/*
 * Error callback for an eventResultBus subscription that only logs the throwable and notifies no
 * listener.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal object EventResultErrorLogger : (Throwable) -> Unit {

    override fun invoke(eventResultBusError: Throwable) {
        logEventResultError(eventResultBusError)
    }

    private fun logEventResultError(error: Throwable) {
        Timber.e(error, "Subscribing to eventResultBus failed")
    }
}
