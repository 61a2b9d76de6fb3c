package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class AbortEventCollector<T>(
    private val collector: FlowCollector<DocumentAnalysisEvent>,
    private val seenAbort: Ref.BooleanRef,
    private val viewModel: IdCaptureViewModel,
) : FlowCollector<Any?> {

    /**
     * Passes the event on to the collector only while no abort has been seen, the event is an
     * [DocumentAnalysisEvent.AnalysisAbortEvent] and the view model processes analyzer events.
     *
     * @param value the value to emit
     */
    override suspend fun emit(value: Any?) {
        // Unchecked cast: null or any value that is not a DocumentAnalysisEvent throws here and
        // ends collection.
        val documentAnalysisEvent = value as DocumentAnalysisEvent
        // The shared ref is read on every event and never set here, so only another holder of it
        // can stop forwarding.
        if (
            !seenAbort.element && documentAnalysisEvent is DocumentAnalysisEvent.AnalysisAbortEvent && viewModel.shouldProcessAnalyzerEvents()
        ) {
            collector.emit(documentAnalysisEvent)
        }
    }
}
