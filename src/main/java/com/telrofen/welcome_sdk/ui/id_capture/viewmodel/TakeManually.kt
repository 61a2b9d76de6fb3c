/*
 * Stateless reducer that moves the capture UI state into TakePhotoManually, a different transition
 * from ManualPhoto's TakingPhotoManually.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object TakeManually : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState =
        with(CaptureUiState) { state.TakePhotoManually() }
}
