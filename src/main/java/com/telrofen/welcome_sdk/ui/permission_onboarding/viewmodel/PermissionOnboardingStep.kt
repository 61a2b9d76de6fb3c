/*
 * Closed set of singleton steps for a permission onboarding flow; each step is an object, so steps
 * compare by identity and carry no data.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel

sealed class PermissionOnboardingStep {
    object Intro : PermissionOnboardingStep()
    object DoNotAllow : PermissionOnboardingStep()
    object LearnMore : PermissionOnboardingStep()
    object AskForRealPermission : PermissionOnboardingStep()
    object DoNotAllowRealPermission : PermissionOnboardingStep()
    object OpenSettingsFallback : PermissionOnboardingStep()
    object Terminal : PermissionOnboardingStep()
}
