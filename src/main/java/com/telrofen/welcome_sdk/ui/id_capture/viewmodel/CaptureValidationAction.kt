package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a suspend block on a scope, so the caller decides when it starts and when it is
 * cancelled.
 */
class CaptureValidationAction(
    private val viewModel: IdCaptureViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Collects the view model's document analyzer events until the flow ends.
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting suspends here, so the action finishes only when the analyzer flow completes
        // or its coroutine is cancelled.
        AnalyzerEventFlow(viewModel.documentAnalyzerEvents())
            .collect(AnalyzerEventCollector(viewModel))
    }
}
