/*
 * Exposes an upstream flow of face-analysis events cut down to abort events, by sending each
 * collect call through a fresh AnalysisEventCollector.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnalysisEventFlow(private val upstream: Flow<FaceAnalysisEvent>) : Flow<FaceAnalysisEvent> {
    override suspend fun collect(collector: FlowCollector<FaceAnalysisEvent>) {
        upstream.collect(AnalysisEventCollector(collector))
    }
}
