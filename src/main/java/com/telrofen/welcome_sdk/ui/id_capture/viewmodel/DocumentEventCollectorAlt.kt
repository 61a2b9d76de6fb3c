/*
 * Casts each value to CaptureCandidateGenerated and forwards it downstream; any other value makes
 * a cast throw ClassCastException out of emit, so upstream must emit only candidates.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

class DocumentEventCollectorAlt<T>(val downstream: FlowCollector<DocumentAnalysisEvent.CaptureCandidateGenerated>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every event is expected to be a capture candidate
        val doc = value as DocumentAnalysisEvent
        downstream.emit(doc as DocumentAnalysisEvent.CaptureCandidateGenerated)

    }

}
