/*
 * A singleton (Throwable) -> Unit callback that logs the given throwable through Timber.e with a
 * fixed delayed-onboarding completion message.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal object DelayedOnboardingErrorLogger: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = logDelayedOnboardingError(throwable)

    private fun logDelayedOnboardingError(throwable: Throwable) {
        Timber.e(throwable, "An error occurred while completing delayed onboarding.")
    }
}
