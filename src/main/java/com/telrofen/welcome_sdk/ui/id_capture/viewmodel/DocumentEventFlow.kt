/*
 * Wraps an upstream event flow so collectors receive only capture-candidate events; each collect
 * call collects upstream again through a new DocumentEventCollector filter.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DocumentEventFlow(val upstream: Flow<DocumentAnalysisEvent>) : Flow<DocumentAnalysisEvent> {
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        upstream.collect(DocumentEventCollector(collector))
    }
}
