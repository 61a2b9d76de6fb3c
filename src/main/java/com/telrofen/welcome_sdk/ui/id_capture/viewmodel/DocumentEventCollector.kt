/*
 * Forwards to the wrapped downstream collector only values that are
 * DocumentAnalysisEvent.CaptureCandidateGenerated; every other value is dropped silently, so
 * downstream never sees other event kinds.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

class DocumentEventCollector<T>(val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only capture candidate events are passed downstream
        when (value) {
            is DocumentAnalysisEvent.CaptureCandidateGenerated -> {
                downstream.emit(value)
            }
            else -> {}
        }
    }

}
