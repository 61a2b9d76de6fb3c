/*
 * Collects face-analysis events from a flow: each event is stored in the view model's analytics
 * and then applied to the UI state through MapEventToStateAction, after which the collector
 * pauses.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class FaceEventCollector(
    private val `viewModel`: SelfieScanViewModel,
) : FlowCollector<FaceAnalysisEvent> {
    override suspend fun emit(`value`: FaceAnalysisEvent) = `handleEvent`(
        `value` = `value`,
    )

    private suspend fun `handleEvent`(
        `event`: FaceAnalysisEvent,
    ) {
        // Analytics record every event, even those the mapper leaves without a state change.
        viewModel.analytics.storeEvent(event)
        viewModel.updateUiState(
            updateAction = MapEventToStateAction(
                event
            )
        )
        // Suspends so the next event is collected no sooner than 1.5 s later
        delay(1500L)
    }
}
