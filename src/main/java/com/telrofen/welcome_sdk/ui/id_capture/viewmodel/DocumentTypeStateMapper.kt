/*
 * Rebuilds a capture UI state through Init with a frame spec for the view model's document type.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class DocumentTypeStateMapper(
    private val viewModel: IdCaptureViewModel
) : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState {
        return CaptureUiState.Companion.Init(
            state,
            CaptureUiState.CaptureFrameSpec.from(
                viewModel.documentType,
                state.captureFrameSpec.vertical
            )
        )
    }
}
