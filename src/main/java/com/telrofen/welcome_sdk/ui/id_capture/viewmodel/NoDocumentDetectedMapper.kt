/*
 * Maps a capture UI state to ErrorFillTheFrame and keeps it as previousState;
 * hasFullScreenCameraView takes the shared abort flag's value each time invoke runs, not when the
 * mapper is built.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import kotlin.jvm.internal.Ref

class NoDocumentDetectedMapper(
    private val seenAbortRef: Ref.BooleanRef,
) : (CaptureUiState) -> CaptureUiState {
    override fun invoke(input: CaptureUiState): CaptureUiState = CaptureUiState.ErrorFillTheFrame(
        previousState = input,
        hasFullScreenCameraView = seenAbortRef.element,
    )
}
