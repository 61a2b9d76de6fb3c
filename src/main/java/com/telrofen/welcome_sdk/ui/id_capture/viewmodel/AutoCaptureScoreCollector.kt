/*
 * Passes every emitted capture candidate to the view model's result holder, which decides whether
 * to update the auto-capture result. The constructor candidate is only logged.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class AutoCaptureScoreCollector(
    private val candidate: DocumentAnalysisEvent.CaptureCandidateGenerated,
    private val viewModel: IdCaptureViewModel
) : FlowCollector<DocumentAnalysisEvent.CaptureCandidateGenerated> {
    override suspend fun emit(value: DocumentAnalysisEvent.CaptureCandidateGenerated) {
        Timber.d("Score check -> new score obtained for check: $candidate")
        viewModel.captureResultHolder.updateAutoCaptureResultConditionally(value)
    }
}
