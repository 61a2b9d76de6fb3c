/*
 * Maps any capture UI state to ErrorTooDark, keeping the incoming state as previousState.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

object ErrorTooDarkIdMapper : (CaptureUiState) -> CaptureUiState {
    override fun invoke(input: CaptureUiState): CaptureUiState = CaptureUiState.ErrorTooDark(
        previousState = input,
    )
}
