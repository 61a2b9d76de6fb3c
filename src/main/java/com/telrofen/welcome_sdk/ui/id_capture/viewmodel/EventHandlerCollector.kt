/*
 * Routes document analysis events to the view model: orientation results pass their isVertical
 * flag to proceedOnFinalCaptureTaken, and capture candidates go to handleAutoCaptureObtained.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.CaptureCandidateGenerated
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.Orientation
import kotlinx.coroutines.flow.FlowCollector

internal class EventHandlerCollector(
    private val viewModel: IdCaptureViewModel,
) : FlowCollector<DocumentAnalysisEvent> {

    override suspend fun emit(event: DocumentAnalysisEvent) = handleEvent(event)

    private suspend fun handleEvent(event: DocumentAnalysisEvent) {
        // Each event is handled inside the collector's coroutine, so view model calls run one at a
        // time in arrival order; bounds and other types are ignored.
        when (event) {
            is Orientation -> viewModel.proceedOnFinalCaptureTaken(event.isVertical)
            is CaptureCandidateGenerated -> viewModel.handleAutoCaptureObtained(event)
            else -> Unit
        }
    }
}
