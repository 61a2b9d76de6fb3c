package com.telrofen.welcome_sdk

import timber.log.Timber

/**
 * Submitting the biometric consent failed. Finishes the module, cleans local data and notifies
 * the listener.
 */
internal class IncodeWelcome95(private val welcome: IncodeWelcome,
                               private val listener: IncodeWelcome.OnboardingListener) :
        (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {

        // Subscriptions are cleared before local data is deleted, so no module emission runs after
        // cleanup or after onError.
        welcome.moduleCompositeDisposable.clear()
        Timber.e(throwable, "Submitting Biometric consent failed")
        welcome.deleteUserLocalData()
        listener.onError(throwable)
    }
}
