/*
 * Flow wrapper that applies AnalysisEventCollector's type check and view-model gate to every
 * upstream event before it reaches the collector.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AnalysisEventFlow(
    private val upstream: Flow<DocumentAnalysisEvent>,
    private val viewModel: IdCaptureViewModel,
) : Flow<DocumentAnalysisEvent> {
    /**
     * The flow is cold: each call collects upstream anew with a fresh gating collector.
     */
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        upstream.collect(
            AnalysisEventCollector(
                downstream = collector,
                viewModel = viewModel,
            ),
        )
    }
}
