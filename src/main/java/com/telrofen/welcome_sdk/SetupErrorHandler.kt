/*
 * Handles a setup failure by logging it, letting the welcome object record the setup error, and
 * then reporting the same error to the onboarding listener.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

/** Error handler for creating the flow configuration. */
internal class SetupErrorHandler(
    private val welcome: IncodeWelcome,
    private val listener: IncodeWelcome.OnboardingListener
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.e(error, "Couldn't create flow configuration")
        welcome.onSetupOnboardingError(error)
        listener.onError(error)
    }
}
