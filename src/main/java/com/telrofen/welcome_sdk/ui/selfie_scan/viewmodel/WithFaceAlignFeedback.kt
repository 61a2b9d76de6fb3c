/*
 * State-update function that replaces any current state with align-face feedback, keeping it as
 * prevState; MapEventToStateAction produces the same state for two event kinds.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieScanUiState

private object WithFaceAlignFeedback : (SelfieScanUiState) -> SelfieScanUiState {
    private fun `withFaceAlignFeedback`(
        `currentState`: SelfieScanUiState,
    ): SelfieScanUiState = SelfieScanUiState.`FeedbackAlignFace`(
        `prevState` = `currentState`,
    )

    override fun invoke(`currentState`: SelfieScanUiState) = `withFaceAlignFeedback`(
        `currentState` = `currentState`,
    )
}
