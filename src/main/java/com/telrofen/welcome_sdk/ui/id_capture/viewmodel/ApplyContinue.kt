/*
 * Transforms a capture UI state by calling SuccessfullyProcessedContinue, an extension brought
 * into scope by with(CaptureUiState).
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

object ApplyContinue : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState) = with(CaptureUiState) { state.SuccessfullyProcessedContinue() }
}
