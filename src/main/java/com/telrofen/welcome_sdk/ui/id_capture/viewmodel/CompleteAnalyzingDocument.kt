package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

object CompleteAnalyzingDocument : (CaptureUiState) -> CaptureUiState {
    /**
     * Always sets progress to 1f; a null analyzingDocumentModel stays null.
     */
    override fun invoke(state: CaptureUiState) =
        state.copy(
            analyzingDocumentModel = state.analyzingDocumentModel?.copy(progress = 1f),
        )
}
