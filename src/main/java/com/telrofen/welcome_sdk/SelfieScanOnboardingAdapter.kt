/*
 * Presents a SelfieScanListener as an onboarding listener that forwards only errors; other
 * callbacks keep the base class behaviour.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.listeners.SelfieScanListener

internal class SelfieScanOnboardingAdapter(
    private val selfieListener: SelfieScanListener
) : IncodeWelcome.OnboardingListener() {

    override fun onError(error: Throwable) {
        selfieListener.onError(error)
    }
}
