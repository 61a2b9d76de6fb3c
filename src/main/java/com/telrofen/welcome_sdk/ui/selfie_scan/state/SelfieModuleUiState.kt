/*
 * Holds the current selfie scan step, starting at the tutorial, and whether the footer is shown.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.state

data class SelfieModuleUiState(
    val step: SelfieScanStep = SelfieScanStep.Tutorial,
    val showFooter: Boolean = true,
)
