/*
 * Waits for the camera's first state other than NotInitialized and reacts to it once. On
 * Initialized it waits for the preview use case binding and, only if that succeeded, runs the
 * activity's ready steps on the main thread. On Error it closes the activity with the error.
 */
package com.telrofen.welcome_sdk.ui.camera

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraState
import com.telrofen.camera.analysis.StubAnalysisEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class CameraXCameraStateObserver(
    private val camera: IncodeCamera<StubAnalysisEvent>,
    private val activity: CameraXActivity,
) {

    suspend fun observe() {
        // first() stops collecting after one item, so later state changes are not observed here.
        val cameraState = CameraXCameraStateFlow(camera.cameraState)
            .first()

        when (cameraState) {
            is IncodeCameraState.Initialized -> {
                if (activity.awaitPreviewUseCaseBinding()) {
                    withContext(Dispatchers.Main) {
                        activity.proceedAfterCameraAndUseCasesBeingReady(camera)

                        activity.showsViewsAfterCameraIsReady(camera.previewView)

                        activity.onCameraSourceCreated()
                    }
                }
            }
            is IncodeCameraState.Error -> activity.closeAndReportError(cameraState.exception)
            else -> {}
        }
    }
}
