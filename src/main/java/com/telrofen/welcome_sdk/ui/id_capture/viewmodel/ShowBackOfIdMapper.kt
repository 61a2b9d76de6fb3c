/*
 * Maps a capture UI state to the show-back-of-ID state and keeps the previous state wrapped inside
 * it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

object ShowBackOfIdMapper : (CaptureUiState) -> CaptureUiState {
    override fun invoke(p1: CaptureUiState): CaptureUiState {
        return applyShowBackOfId(p1)
    }

    fun applyShowBackOfId(uiState: CaptureUiState): CaptureUiState {
        return CaptureUiState.ShowTheBackOfYourId(uiState)
    }
}
