/*
 * Narrows a document analysis event stream to capture candidates and orientation events, the two
 * types EventHandlerCollector acts on; each collect call subscribes to the source anew.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.CaptureCandidateGenerated
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.Orientation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CandidateEventFlow(private val source: Flow<DocumentAnalysisEvent>) : Flow<DocumentAnalysisEvent> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) =
        source.collect(CandidateEventCollector(downstream = collector))

    class CandidateEventCollector(
        private val downstream: FlowCollector<DocumentAnalysisEvent>,
    ) : FlowCollector<DocumentAnalysisEvent> {

        override suspend fun emit(event: DocumentAnalysisEvent) {
            // Every other event, such as BoundsDetected, returns without emitting, so it is
            // dropped and the source moves on to its next event.
            if (event !is CaptureCandidateGenerated &&
                event !is Orientation
            ) {
                return
            }
            // emit suspends until downstream finishes, so a slow handler holds back the source.
            downstream.emit(event)
        }
    }
}
