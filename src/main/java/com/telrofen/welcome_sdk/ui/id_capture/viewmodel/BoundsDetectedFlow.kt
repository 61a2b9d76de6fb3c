/*
 * Forwards document analysis events downstream as BoundsDetected, typed for collectors such as
 * CaptureFrameCollector; each collect call subscribes to the source anew.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.BoundsDetected
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoundsDetectedFlow(private val source: Flow<DocumentAnalysisEvent>) : Flow<BoundsDetected> {

    override suspend fun collect(collector: FlowCollector<BoundsDetected>) =
        source.collect(BoundsDetectedCollector(downstream = collector))

    class BoundsDetectedCollector(
        private val downstream: FlowCollector<BoundsDetected>,
    ) : FlowCollector<DocumentAnalysisEvent> {

        override suspend fun emit(event: DocumentAnalysisEvent) {
            // The cast makes it a precondition that the source emits only BoundsDetected; any
            // other event throws ClassCastException out of collect.
            downstream.emit(event as BoundsDetected)
        }
    }
}
