/*
 * Reducer that moves the capture UI state into TakingPhoto, passing on the integer photo mode
 * fixed at construction.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class TakePhoto(private val photoMode: Int) : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState =
        with(CaptureUiState) { state.TakingPhoto(photoMode) }
}
