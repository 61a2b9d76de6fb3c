/*
 * Passes only FaceAnalysisEvent.AnalysisAbortEvent values to the wrapped collector, and drops
 * every other event; AnalysisEventFlow wraps each collection with it.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

class AnalysisEventCollector(private val downstream: FlowCollector<FaceAnalysisEvent>) :
    FlowCollector<FaceAnalysisEvent> {
    override suspend fun emit(value: FaceAnalysisEvent) {
        when (value) {
            is FaceAnalysisEvent.AnalysisAbortEvent -> downstream.emit(value)
            else -> {}
        }
    }
}
