package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * A cold flow: each collect starts a new upstream collection and wraps the downstream collector.
 */
class DocumentEventFlow(
    private val upstream: Flow<DocumentAnalysisEvent>,
    private val seenAbort: Ref.BooleanRef,
    private val viewModel: IdCaptureViewModel,
) : Flow<DocumentAnalysisEvent> {

    /**
     * Collects the upstream [DocumentAnalysisEvent]s and passes on only those accepted by [AbortEventCollector].
     *
     * @param collector the [FlowCollector] that will receive the accepted events.
     */
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        // Every collection gets the same seenAbort ref, so its state carries across repeated
        // collects.
        upstream.collect(
            collector = AbortEventCollector<DocumentAnalysisEvent>(collector, seenAbort, viewModel),
        )
    }
}
