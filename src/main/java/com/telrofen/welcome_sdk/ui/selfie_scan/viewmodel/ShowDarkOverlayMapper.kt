/*
 * A singleton function that maps any UI state to ShowSilhouetteDarkOverlay, passing the previous
 * state into the new one.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieScanUiState

internal object ShowDarkOverlayMapper : (SelfieScanUiState) -> SelfieScanUiState {
    private fun showDarkOverlay(state: SelfieScanUiState): SelfieScanUiState {
        return SelfieScanUiState.ShowSilhouetteDarkOverlay(state)
    }

    /**
     * The input is wrapped every time, even when it is already an overlay state.
     */
    override fun invoke(state: SelfieScanUiState): SelfieScanUiState {
        return showDarkOverlay(state)
    }
}
