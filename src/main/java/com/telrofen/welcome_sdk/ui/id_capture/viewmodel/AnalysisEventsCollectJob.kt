/*
 * Feeds document analysis events from the view model through conflation and the shouldObserveEvent
 * filter, keeps only abort events, and collects them with a DocumentEventCollector built from the
 * view model and extractedRef.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterIsInstance

/** Collector class to collect analysis events in ViewModel. */
internal class AnalysisEventsCollectJob(
    private val viewModel: IdCaptureViewModel,
    private val noDocumentRef: Ref.BooleanRef,
    private val extractedRef: Ref.BooleanRef,
) {
    suspend fun runCollection(scope: CoroutineScope) {
        // Because of conflate, while the collector is busy (it pauses after each event), events
        // arriving meanwhile collapse to the newest one instead of queuing.
        val documentEventFlow =
            viewModel.documentAnalyzerEvents()
                .conflate()
                .shouldObserveEvent(noDocumentRef, viewModel)
                .filterIsInstance<DocumentAnalysisEvent.AnalysisAbortEvent>()
        documentEventFlow.collect(DocumentEventCollector(viewModel, extractedRef))
    }
}
