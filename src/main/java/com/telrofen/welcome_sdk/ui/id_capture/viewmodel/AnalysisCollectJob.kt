/*
 * Wires the ID-capture analysis pipeline: analyzer events from the view model are conflated, gated
 * to IdTypeExtracted events the view model still wants, narrowed to that type, and collected with
 * the shared processedFlag.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlin.jvm.internal.Ref

internal class AnalysisCollectJob(
    private val viewModel: IdCaptureViewModel,
    private val processedFlag: Ref.BooleanRef,
) {
    suspend fun runInScope(scope: CoroutineScope) {
        // Conflation drops intermediate events while the collector is busy, so it receives the
        // most recent one instead of a backlog.
        val conflatedEvents: Flow<DocumentAnalysisEvent> =
            viewModel.documentAnalyzerEvents.conflate()
        val afteredAnalysisGate: Flow<DocumentAnalysisEvent> =
            AnalysisEventFlow(
                upstream = conflatedEvents,
                viewModel = viewModel,
            )
        val onlyIdTypeEvents: Flow<DocumentAnalysisEvent.IdTypeExtracted> =
            IdTypeEventFlow(upstream = afteredAnalysisGate)
        // Hands each extracted ID type event to the collector.
        onlyIdTypeEvents
            .collect(
                IdTypeExtractedCollector(
                    processedFlag = processedFlag,
                    viewModel = viewModel,
                ),
            )
    }
}
