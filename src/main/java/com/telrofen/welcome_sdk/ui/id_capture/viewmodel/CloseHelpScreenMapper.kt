/*
 * Builds the state that closes the help screen and wraps the previous state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

class CloseHelpScreenMapper(
    private val viewModel: IdCaptureViewModel,
) : (CaptureUiState) -> CaptureUiState {
    override fun invoke(p1: CaptureUiState): CaptureUiState {
        return applyCloseHelpScreen(p1)
    }

    fun applyCloseHelpScreen(uiState: CaptureUiState): CaptureUiState {
        // The bottom button is ManualCapture only in manual capture; otherwise it is null.
        return CaptureUiState.CloseHelpScreen(
            uiState,
            if (viewModel.isManualCapture()) CaptureUiState.BottomButton.ManualCapture else null
        )
    }
}
