/*
 * Wraps whatever state is current in CaptureUiState.ErrorGlareId, so the previous state is carried
 * inside the error state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/** Maps the current state to [CaptureUiState.ErrorGlareId]. */
internal object ErrorGlareIdMapper : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState = CaptureUiState.ErrorGlareId(state)
}
