/*
 * A singleton (Throwable) -> Unit callback that logs the given throwable through Timber.e with a
 * fixed message about initializing delayed onboarding modules.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal object OnboardingInitErrorLogger: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = logOnboardingInitError(throwable)

    private fun logOnboardingInitError(throwable: Throwable) {
        Timber.e(throwable, "An error occurred while initializing delayed onboarding modules.")
    }
}
