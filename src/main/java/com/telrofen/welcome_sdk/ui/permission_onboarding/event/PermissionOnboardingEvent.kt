/*
 * Sealed set of permission onboarding events, so a when over them can be exhaustive; every event
 * except OnPermissionResult is a stateless singleton object.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.event

sealed interface PermissionOnboardingEvent {
    object OnIntroAllowPermissionClicked : PermissionOnboardingEvent
    object OnIntroLearnMoreClicked : PermissionOnboardingEvent
    object OnIntroDoNotAllowPermissionClicked : PermissionOnboardingEvent
    object OnLearnMoreAllowPermissionClicked : PermissionOnboardingEvent
    object OnOpenSystemSettingsClicked : PermissionOnboardingEvent
    /**
     * This is the only event that carries data, so each result is a new instance and two results
     * are equal when their granted values match.
     */
    data class OnPermissionResult(val granted: Boolean) : PermissionOnboardingEvent
    object OnQuitClicked : PermissionOnboardingEvent
}
