/*
 * Relays face authentication callbacks to the onboarding listener and decides whether onboarding
 * moves on. A successful result always advances to the next module. A failed result advances only
 * in a workflow flow; in any other flow it is reported as an error. Errors and cancellation pass
 * straight through to the listener.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.exceptions.FaceAuthenticationException
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.listeners.FaceAuthenticationListener
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult
import timber.log.Timber

internal class FaceAuthenticationForwarder(
    private val onboardingListener: IncodeWelcome.OnboardingListener,
    private val welcome: IncodeWelcome
) : FaceAuthenticationListener {

    override fun onFaceAuthenticationCompleted(faceAuthenticationResult: FaceAuthenticationResult) {
        Timber.d("onFaceAuthenticationCompleted called, FaceAuthenticationResult: $faceAuthenticationResult")
        onboardingListener.onFaceAuthenticationCompleted(faceAuthenticationResult)
        if (faceAuthenticationResult.isSuccess) welcome.advanceToNextModule() else {
            if (welcome.flowType != FlowType.WORKFLOW) {
                // A failed result that carries no error of its own is still reported, using a
                // default exception.
                onError(faceAuthenticationResult.error ?: FaceAuthenticationException.createDefault())
            } else {
                welcome.advanceToNextModule()
            }
        }
    }

    override fun onError(error: Throwable) = onboardingListener.onError(error)

    override fun onUserCancelled() = onboardingListener.onUserCancelled()
}
