/*
 * Filters analyzer events, passing downstream only IdTypeExtracted ones that arrive while the view
 * model accepts analyzer events.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

internal class AnalysisEventCollector(
    private val downstream: FlowCollector<DocumentAnalysisEvent>,
    private val viewModel: IdCaptureViewModel,
) : FlowCollector<DocumentAnalysisEvent> {
    override suspend fun emit(value: DocumentAnalysisEvent) {
        if (value !is DocumentAnalysisEvent.IdTypeExtracted) return
        // The gate is checked per event with no buffering, so events arriving while it is closed
        // are lost, not delayed.
        if (!viewModel.shouldProcessAnalyzerEvents()) return
        downstream.emit(value)
    }
}
