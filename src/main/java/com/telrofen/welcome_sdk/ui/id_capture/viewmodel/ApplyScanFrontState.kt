/*
 * Turns a capture UI state into CaptureUiState.SuccessfullyProcessedScanFront built from it, for
 * use as a state-transform function.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

object ApplyScanFrontState : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState) = CaptureUiState.SuccessfullyProcessedScanFront(state)
}
