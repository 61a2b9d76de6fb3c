/*
 * Narrows incoming events to IdTypeExtracted for a typed downstream.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

internal class IdTypeEventCollector(
    private val downstream: FlowCollector<DocumentAnalysisEvent.IdTypeExtracted>,
) : FlowCollector<DocumentAnalysisEvent> {
    override suspend fun emit(value: DocumentAnalysisEvent) {
        // The cast throws ClassCastException for any other event type, so upstream must filter
        // first.
        downstream.emit(value as DocumentAnalysisEvent.IdTypeExtracted)
    }
}
