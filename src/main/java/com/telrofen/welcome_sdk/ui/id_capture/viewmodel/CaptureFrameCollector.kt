/*
 * Reports a detected document bounds frame to the view model's analytics, then cancels the scope
 * running the collection so that collection ends.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.BoundsDetected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class CaptureFrameCollector(
    private val viewModel: IdCaptureViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<BoundsDetected> {

    override suspend fun emit(event: BoundsDetected) = onBoundsDetected(event)

    private suspend fun onBoundsDetected(event: BoundsDetected) {
        // cancel() does not suspend; this emit returns normally, collection stops at its next
        // suspension point, and every other coroutine in the scope is cancelled too.
        viewModel.analytics.sendCaptureFrameDetected(event)
        // Stop collecting once the first frame has been reported
        scope.coroutineContext.cancel()
    }
}
