/*
 * Waits for the camera's first state past NotInitialized and acts on it. On success it may start
 * streaming or recording, then sets the initial UI; on error it throws. The companion separately
 * caches device uptime as an Int and refreshes it by call count.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import android.os.SystemClock
import com.telrofen.camera.IncodeCameraState
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CameraStateInitializer(private val viewModel: SelfieScanViewModel) {
    companion object {
        @JvmField
        var startTime = 0
        @JvmField
        var callCount = 0

        // Refreshes the cached uptime only once every 8877686 calls.
        @JvmStatic
        fun getStartTime(): Int {
            // With the counter starting at 0, the first call refreshes, calls 8877686 and 17755372
            // refresh again, and the rest return the cached value.
            if (callCount % 8877686 == 0) {
                startTime = SystemClock.uptimeMillis().toInt()
            }
            callCount += 1
            return startTime
        }
    }

    suspend fun runSuspend(scope: CoroutineScope) {
        // first() suspends until a state other than NotInitialized arrives, then stops collecting;
        // states other than Initialized and Error fall through and do nothing.
        when (val result = CameraStateFlow(viewModel.incodeCamera.cameraState).first()) {
            is IncodeCameraState.Initialized -> {
                // If the streaming initializer is null this step is skipped, but the UI state
                // below is still set.
                viewModel.streamingAndRecordingInitializer?.optionallyStartStreamingOrRecording(
                    viewModel.incodeCamera,
                    result,
                    viewModel.selfieScanRepository.selfieScan.streamAudioEnabled
                )
                viewModel.setInitialUiStateAndStartAnalyzingIfNeeded()
            }

            is IncodeCameraState.Error -> throw IncodeException.CameraConfigurationException(result.exception)
            else -> {}
        }
    }
}
