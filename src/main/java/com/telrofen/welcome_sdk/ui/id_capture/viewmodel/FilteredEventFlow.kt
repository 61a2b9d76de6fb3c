/*
 * Narrows a document analysis event stream to BoundsDetected events but keeps the general event
 * type, so it meets the precondition of BoundsDetectedFlow's cast when used as its source.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.BoundsDetected
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredEventFlow(private val source: Flow<DocumentAnalysisEvent>) : Flow<DocumentAnalysisEvent> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) =
        source.collect(BoundsFilterCollector(collector))

    class BoundsFilterCollector(
        private val downstream: FlowCollector<DocumentAnalysisEvent>,
    ) : FlowCollector<DocumentAnalysisEvent> {

        override suspend fun emit(event: DocumentAnalysisEvent) {
            // Non-bounds events are dropped here rather than failing, so the source keeps running.
            if (event !is BoundsDetected) return
            downstream.emit(event)
        }
    }
}
