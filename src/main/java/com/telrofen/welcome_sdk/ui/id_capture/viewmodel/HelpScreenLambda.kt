/*
 * Wraps the current state in a HelpScreen state whose second argument is the negation of
 * viewModel.isManualCapture(), read anew on every invocation.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/**
 * Captured state for helpScreenState
 */
internal class HelpScreenLambda(private val viewModel: IdCaptureViewModel)
    : (CaptureUiState) -> CaptureUiState {
    override fun invoke(p1: CaptureUiState): CaptureUiState {
        return CaptureUiState.HelpScreen(p1, !viewModel.isManualCapture())
    }
}
