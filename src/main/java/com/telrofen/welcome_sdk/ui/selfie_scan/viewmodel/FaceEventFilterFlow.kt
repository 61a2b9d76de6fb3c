/*
 * A cold flow of face analysis events that, when collected, routes the upstream through
 * FaceEventFilterCollector so values reach the caller only while the view model allows processing.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FaceEventFilterFlow(
    private val upstream: Flow<FaceAnalysisEvent>,
    private val viewModel: SelfieScanViewModel,
) : Flow<FaceAnalysisEvent> {
    override suspend fun collect(collector: FlowCollector<FaceAnalysisEvent>) {
        val downstream = FaceEventFilterCollector(
            downstream = collector,
            viewModel = viewModel,
        )
        // Collection runs directly in the caller's coroutine, with no buffering or context switch
        // added here.
        upstream.collect(downstream)
    }
}
