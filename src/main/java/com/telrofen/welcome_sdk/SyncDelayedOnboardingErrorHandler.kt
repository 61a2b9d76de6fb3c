/*
 * Logs a delayed onboarding sync failure and reports it to the listener as a
 * DelayedOnboardingSyncError.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncError
import com.telrofen.welcome_sdk.listeners.SyncDelayedOnboardingListener
import timber.log.Timber

internal class SyncDelayedOnboardingErrorHandler(
        private val listener: SyncDelayedOnboardingListener
) : (Throwable) -> Unit {
    override fun invoke(result: Throwable) {
        onSyncDelayedOnboardingError(result)
    }

    private fun onSyncDelayedOnboardingError(error: Throwable) {
        Timber.e(error)
        // The error is wrapped in a new Throwable whose cause is the original. The second argument
        // is always 0 on this path.
        listener.onError(DelayedOnboardingSyncError(Throwable(error), 0))
    }
}
