/*
 * Reacts to each abort event by storing its description in analytics and logging the frame, then
 * maps its subtype to a UI error state or to barcode handling. It then suspends for 1500 ms before
 * the next event is accepted.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Collector observing the [DocumentAnalysisEvent.AnalysisAbortEvent]. */
internal class DocumentEventCollector(
    private val viewModel: IdCaptureViewModel,
    private val noDocumentRef: Ref.BooleanRef,
) : FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent> {
    override suspend fun emit(value: DocumentAnalysisEvent.AnalysisAbortEvent) {
        viewModel.analytics.storeEventValue(value.description)
        viewModel.frameLogger.addFrameLogAndSendConditionally(
            viewModel.documentType,
            value.captureInfo,
            value,
            false,
        )
        // Subtypes not listed fall into the empty else branch, so they are only recorded and
        // logged but still trigger the pause.
        when (value) {
            is DocumentAnalysisEvent.Blur -> viewModel.updateUiState(ErrorBlurryIdMapper)
            is DocumentAnalysisEvent.Glare -> viewModel.updateUiState(ErrorGlareIdMapper)
            is DocumentAnalysisEvent.NotAligned -> viewModel.updateUiState(ErrorMisalignedIdMapper)
            is DocumentAnalysisEvent.TooDark -> viewModel.updateUiState(ErrorTooDarkIdMapper)
            is DocumentAnalysisEvent.NoDocumentDetected -> {
                viewModel.updateUiState(NoDocumentDetectedMapper(noDocumentRef))
                // The flag is cleared only after updateUiState has received the mapper that holds
                // this same reference.
                noDocumentRef.element = false
            }
            is DocumentAnalysisEvent.BarcodeRead -> viewModel.handleBarcodeRead(value.base64Barcode)
            else -> {}
        }
        // Holding the collector here keeps each message visible, and the upstream conflate drops
        // all but the latest event that arrives during the wait.
        delay(1500L)
    }
}
