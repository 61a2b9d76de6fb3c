package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/**
 * Shared instance that moves the UI state to analyzing barcode
 */
internal object AnalyzingBarcodeLambda : (CaptureUiState) -> CaptureUiState {
    /**
     * The current state is passed into the new one, not replaced outright.
     */
    override fun invoke(p1: CaptureUiState): CaptureUiState {
        return CaptureUiState.AnalyzingBarcode(p1)
    }
}
