/*
 * Adapts the callback-style OnboardingSessionListener to an RxJava Single through the given
 * SingleEmitter. When a session is created, the interview id is saved against the session config
 * if one is present, and then the flow config from the first element of sessionPair is emitted.
 * Errors and user cancellation fail the Single instead.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingSessionHolder.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingSessionHolder.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import io.reactivex.SingleEmitter
import timber.log.Timber

/**
 * Listener for creating  session.
 */
class SessionCreationListener(
    private val syncManager: OnboardingRepository,
    private val onboardingSession: SessionConfigEntity,
    private val emitter: SingleEmitter<FlowConfigEntity>,
    private val sessionPair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>
) :
    OnboardingSessionListener {
    /**
     * Token and region are ignored here. A null interviewId skips the save but still signals
     * success.
     */
    override fun onOnboardingSessionCreated(token: String?, interviewId: String?, region: String?) {
        Timber.d("Onboarding session created")
        if (interviewId != null) syncManager.config.saveInterviewId(interviewId, onboardingSession)
        emitter.onSuccess(sessionPair.first.flowConfig)
    }

    override fun onError(error: Throwable) {
        Timber.e(error, "An error occurred while creation on boarding session")
        emitter.onError(error)
    }

    /**
     * Cancellation is not treated as a normal outcome. It fails the Single with an
     * IllegalStateException, so subscribers receive it through onError like any other failure.
     */
    override fun onUserCancelled() {
        emitter.onError(IllegalStateException("onUserCancelled probably called by mistake."))
    }

}
