/*
 * Error callback for custom module processing; it logs the failure, then passes the same throwable
 * to the onboarding listener.
 */
package com.telrofen.welcome_sdk

import timber.log.Timber

internal class ProcessErrorHandler(private val listener: IncodeWelcome.OnboardingListener) :
    (Throwable) -> Unit {

    override fun invoke(e: Throwable) = onError(e)

    fun onError(e: Throwable) {
        Timber.e(e, "processCustomModule failed")
        listener.onError(e)
    }
}
