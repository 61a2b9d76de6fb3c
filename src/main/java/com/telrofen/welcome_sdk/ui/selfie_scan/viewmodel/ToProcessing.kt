/*
 * State-update function that moves any current state to Processing, keeping the current state as
 * prevState so it stays reachable from the new one.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieScanUiState

private object ToProcessing : (SelfieScanUiState) -> SelfieScanUiState {
    private fun `toProcessing`(
        `currentState`: SelfieScanUiState,
    ): SelfieScanUiState = SelfieScanUiState.`Processing`(
        `prevState` = `currentState`,
    )

    override fun invoke(`currentState`: SelfieScanUiState) = `toProcessing`(
        `currentState` = `currentState`,
    )
}
