/*
 * Turns any cancel event, even a null one, into an onUserCancelled call on the onboarding
 * listener; the event's contents are ignored.
 */
package com.telrofen.welcome_sdk

import core.CancelEvent

internal class CancelHandler(
        private val onboardingListener: IncodeWelcome.OnboardingListener
) : Function1<CancelEvent?, Unit> {

    override fun invoke(cancelEvent: CancelEvent?) {
        handleCancel(cancelEvent)
    }

    private fun handleCancel(cancelEvent: CancelEvent?) {
        onboardingListener.onUserCancelled()
    }
}
