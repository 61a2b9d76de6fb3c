/*
 * Forwards each event result to the onboarding callback as its event and event data, after writing
 * a debug log.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.results.EventResult
import timber.log.Timber

internal class EventResultHandler(
    private val callback: OnboardingCallback
) : Function1<EventResult, Unit> {
    
    override operator fun invoke(result: EventResult) {
        Timber.d("eventResultBus subscribe called, result: %s", result)
        callback.onEvent(result.event, result.eventData)
    }
}
