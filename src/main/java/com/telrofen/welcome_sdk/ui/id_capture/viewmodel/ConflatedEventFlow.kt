package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConflatedEventFlow(
    private val upstream: Flow<DocumentAnalysisEvent>,
) : Flow<DocumentAnalysisEvent.AnalysisAbortEvent> {

    /**
     * Collects events from the source flow and passes each on as a [DocumentAnalysisEvent.AnalysisAbortEvent].
     *
     * @param collector the FlowCollector that will receive the emitted [DocumentAnalysisEvent.AnalysisAbortEvent] events.
     */
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent>) {
        // Upstream must already hold only abort events, such as the output of DocumentEventFlow;
        // otherwise the cast in AnalysisAbortCollector fails.
        upstream.collect(collector = AnalysisAbortCollector<DocumentAnalysisEvent>(collector))
    }
}
