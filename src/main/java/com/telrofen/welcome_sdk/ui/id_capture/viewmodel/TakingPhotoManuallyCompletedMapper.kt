/*
 * Maps a capture UI state to the manual-photo-completed state and wraps the previous one. It can
 * be used as a function value or through applyTakingPhotoManuallyCompleted.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

object TakingPhotoManuallyCompletedMapper : (CaptureUiState) -> CaptureUiState {
    override fun invoke(p1: CaptureUiState): CaptureUiState {
        return applyTakingPhotoManuallyCompleted(p1)
    }

    fun applyTakingPhotoManuallyCompleted(uiState: CaptureUiState): CaptureUiState {
        return CaptureUiState.TakingPhotoManuallyCompleted(uiState)
    }
}
