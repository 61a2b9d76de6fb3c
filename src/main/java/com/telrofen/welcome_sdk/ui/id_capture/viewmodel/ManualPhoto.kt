/*
 * Stateless reducer that moves the capture UI state into TakingPhotoManually; a single shared
 * object serves every call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object ManualPhoto : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState =
        with(CaptureUiState) { state.TakingPhotoManually() }
}
