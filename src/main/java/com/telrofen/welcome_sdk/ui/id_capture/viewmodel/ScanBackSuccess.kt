/*
 * Stateless reducer that moves the capture UI state into SuccessfullyProcessedScanBack, using
 * CaptureUiState's companion extension.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object ScanBackSuccess : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState =
        with(CaptureUiState) { state.SuccessfullyProcessedScanBack() }
}
