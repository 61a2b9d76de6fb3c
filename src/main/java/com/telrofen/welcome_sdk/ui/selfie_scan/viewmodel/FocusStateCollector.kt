/*
 * Reacts to camera states by requesting a focus once the camera is Initialized, at a point whose
 * coordinates are both half the preview params size. It logs the request and its result and
 * ignores all other states.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class FocusStateCollector(private val viewModel: SelfieScanViewModel) :
    FlowCollector<IncodeCameraState> {

    override suspend fun emit(value: IncodeCameraState) {
        when (value) {
            is IncodeCameraState.Initialized -> {
                Timber.d("Focus requested")
                val camera = viewModel.incodeCamera
                // A size of 1080 gives a focus point of (540.0, 540.0).
                val size1 = viewModel.cameraPreviewParams.size / 2.0f
                val size2 = viewModel.cameraPreviewParams.size / 2.0f
                val cameraFocusResult = camera.focusBlocking(size1, size2)
                Timber.d("Focus success: $cameraFocusResult")
                return
            }
            else -> return
        }
    }
}
