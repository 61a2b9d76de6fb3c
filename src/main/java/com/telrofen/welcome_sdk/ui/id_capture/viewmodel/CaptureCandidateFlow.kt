/*
 * Adapts a capture candidate flow by routing the source's values through a
 * DocumentEventCollectorAlt that wraps the caller's collector.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits CaptureCandidateGenerated events collected from the source flow.
 */
class CaptureCandidateFlow(
    private val source: Flow<DocumentAnalysisEvent.CaptureCandidateGenerated>
) : Flow<DocumentAnalysisEvent.CaptureCandidateGenerated> {
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.CaptureCandidateGenerated>) {
        // Each collect call starts a new collection of source with a fresh wrapper.
        source.collect(DocumentEventCollectorAlt(collector))
    }
}
