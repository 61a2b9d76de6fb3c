package com.telrofen.welcome_sdk

import timber.log.Timber

internal class SetupErrorHandler(
    private val welcome: IncodeWelcome,
    private val callback: OnboardingCallback
) : (Throwable) -> Unit {

    /**
     * Logs, informs welcome, then passes the same throwable to callback.onError.
     */
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Couldn't create flow configuration")
        welcome.onSetupOnboardingError(throwable)
        callback.onError(throwable)
    }
}
