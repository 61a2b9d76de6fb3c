/*
 * State-update function that switches any current state to ManualCapture, holding the current
 * state as prevState; one shared instance serves every call.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieScanUiState

private object WithManualCapture : (SelfieScanUiState) -> SelfieScanUiState {
    private fun `withManualCapture`(
        `currentState`: SelfieScanUiState,
    ): SelfieScanUiState = SelfieScanUiState.`ManualCapture`(
        `prevState` = `currentState`,
    )

    override fun invoke(`currentState`: SelfieScanUiState) = `withManualCapture`(
        `currentState` = `currentState`,
    )
}
