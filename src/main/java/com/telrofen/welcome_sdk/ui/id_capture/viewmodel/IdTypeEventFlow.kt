/*
 * Re-exposes an event flow as a Flow of IdTypeExtracted by routing each value through
 * IdTypeEventCollector's cast.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IdTypeEventFlow(
    private val upstream: Flow<DocumentAnalysisEvent>,
) : Flow<DocumentAnalysisEvent.IdTypeExtracted> {
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.IdTypeExtracted>) {
        // In AnalysisCollectJob this sits after AnalysisEventFlow, so only IdTypeExtracted values
        // arrive here.
        upstream.collect(
            IdTypeEventCollector(downstream = collector),
        )
    }
}
