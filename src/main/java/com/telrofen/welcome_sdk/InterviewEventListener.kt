package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.results.InterviewEventResult

/**
 * Hands an onboarding's callbacks and events on to the host's listener (written from its callers;
 * OnboardingCallback extends it). hasWebModule is not read: no web module runs in this build.
 */
internal open class InterviewEventListener(
    private val listener: IncodeWelcome.OnboardingListener,
    hasWebModule: Boolean
) {
    open fun onOnboardingSessionCreated(token: String?, interviewId: String?, region: String) =
        listener.onOnboardingSessionCreated(token, interviewId, region)

    open fun onSuccess() = listener.onSuccess()

    open fun onError(error: Throwable) = listener.onError(error)

    open fun onUserCancelled() = listener.onUserCancelled()

    open fun onOnboardingSectionCompleted(flowTag: String) = listener.onOnboardingSectionCompleted(flowTag)

    @Deprecated("Use onEvent(eventResult: InterviewEventResult) instead.")
    open fun onEvent(event: Event, properties: HashMap<String, Any>?) = listener.onEvent(event, properties)

    open fun onEvent(eventResult: InterviewEventResult) = listener.onEvent(eventResult)
}
