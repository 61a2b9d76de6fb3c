/*
 * Maps any capture UI state to Init and wraps the previous one. It can be used as a function value
 * or through applyInit.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

object InitStateMapper : (CaptureUiState) -> CaptureUiState {
    override fun invoke(p1: CaptureUiState): CaptureUiState {
        return applyInit(p1)
    }

    fun applyInit(uiState: CaptureUiState): CaptureUiState {
        return CaptureUiState.Init(
            uiState
        )
    }
}
