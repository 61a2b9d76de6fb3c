/*
 * Second event sink: it accepts each onboarding event and drops it, keeping no state.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

object PermissionLearnMoreSecondEventLambda {
    fun onEvent(event: PermissionOnboardingEvent) {
        // nothing
    }
}
