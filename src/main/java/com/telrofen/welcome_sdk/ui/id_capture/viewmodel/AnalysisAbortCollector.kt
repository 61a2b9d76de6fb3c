/*
 * Bridges an untyped FlowCollector to a typed one: each value it receives is cast to
 * DocumentAnalysisEvent, then to AnalysisAbortEvent, and emitted to the wrapped collector.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

class AnalysisAbortCollector<T>(
    private val collector: FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val documentAnalysisEvent = value as DocumentAnalysisEvent
        collector.emit(documentAnalysisEvent as DocumentAnalysisEvent.AnalysisAbortEvent)
    }
}
