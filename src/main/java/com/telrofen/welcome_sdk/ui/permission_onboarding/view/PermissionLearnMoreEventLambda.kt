/*
 * Discards each permission onboarding event it is given, keeping no state.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

object PermissionLearnMoreEventLambda {
    fun onEvent(event: PermissionOnboardingEvent) {
    }
}
