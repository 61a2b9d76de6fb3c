/*
 * Decides what follows a side capture: a retake after a stored error, a switch to the other side
 * when a capture result exists, or resumed frame analysis.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.os.SystemClock
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import kotlinx.coroutines.CoroutineScope

class SideCaptureCoroutine(
    private val viewModel: IdCaptureViewModel,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // A stored error takes priority. It is cleared first, so the next run does not retake
        // again.
        if (viewModel.lastException != null) {
            viewModel.lastException = null
            viewModel.handleRetakeScanClick()
            return
        }
        if (viewModel.captureResultHolder.captureInfo() != null) {
            // Any type other than FRONT_ID becomes FRONT_ID.
            viewModel.documentType = if (viewModel.documentType == DocumentType.FRONT_ID) {
                DocumentType.BACK_ID
            } else {
                DocumentType.FRONT_ID
            }
            viewModel.proceedWithNextSideCapture()
            return
        }
        viewModel.pauseAnalysis = false
    }

    companion object {
        var callCount = 0
        var cachedElapsedTime: Int = 0

        fun currentElapsedTime(): Int {
            // Call 0 refreshes the cache. Calls 1 to 6 880 408 return that value, and call 6 880
            // 409 refreshes it again.
            val shouldUpdate = callCount % 6_880_409 == 0

            callCount++

            if (shouldUpdate) {
                cachedElapsedTime = SystemClock.elapsedRealtime().toInt()
            }

            return cachedElapsedTime
        }
    }
}
