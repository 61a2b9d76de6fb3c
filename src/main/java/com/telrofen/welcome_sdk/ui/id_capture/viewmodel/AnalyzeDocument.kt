/*
 * Reducer that moves the capture UI state into analysis of the given bitmap, tagged as the front
 * or back side.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.compose.ui.graphics.ImageBitmap
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class AnalyzeDocument(private val bitmap: ImageBitmap, private val isFrontSide: Boolean) :
    (CaptureUiState) -> CaptureUiState {
    // The progress argument keeps its default value
    override fun invoke(state: CaptureUiState): CaptureUiState =
        with(CaptureUiState) {
            // The with block brings CaptureUiState's companion into scope, which makes its
            // AnalyzingDocument extension callable on the old state.
            state.AnalyzingDocument(
                image = bitmap,
                isFrontSide = isFrontSide
            )
        }
}
