/*
 * Receives each result from interviewEventResultBus, logs it at debug level, and hands it
 * unchanged to the InterviewEventListener.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.results.InterviewEventResult
import timber.log.Timber

internal class InterviewEventResultListener(
        private val listener: InterviewEventListener
) : (InterviewEventResult) -> Unit {

    override fun invoke(result: InterviewEventResult) {
        onInterviewEventResult(result)
    }

    private fun onInterviewEventResult(result: InterviewEventResult) {
        // Logging happens before delivery, so the result's toString shows up in debug output even
        // if the listener then throws.
        Timber.d("interviewEventResultBus subscribe called, result: %s", result)
        listener.onEvent(result)
    }
}
