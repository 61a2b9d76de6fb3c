/*
 * Error callback for an interviewEventResultBus subscription that logs the throwable at error
 * level and notifies no listener.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal object InterviewEventErrorLogger : (Throwable) -> Unit {

    override fun invoke(result: Throwable) {
        logInterviewEventError(result)
    }

    private fun logInterviewEventError(error: Throwable) {
        Timber.e(error, "Subscribing to interviewEventResultBus failed")
    }
}
