/*
 * A sealed set of selfie scan steps, so an exhaustive when over them needs no else branch.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.state

sealed interface SelfieScanStep {
    object Tutorial : SelfieScanStep
    object PermissionOnboarding : SelfieScanStep
    object CameraScan : SelfieScanStep
}
