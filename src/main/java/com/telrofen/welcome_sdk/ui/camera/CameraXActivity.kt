package com.telrofen.welcome_sdk.ui.camera

import androidx.camera.view.PreviewView
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.StubAnalysisEvent
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.Completable
import java.io.File

/**
 * Base of the capture SDK's CameraX screens (written from its callers): each screen says when its
 * preview is bound, what follows once the camera is ready, how it reports a camera error, how it
 * handles a finished recording and how it restores the camera's zoom.
 */
abstract class CameraXActivity : BaseActivity() {

    abstract suspend fun awaitPreviewUseCaseBinding(): Boolean

    abstract fun proceedAfterCameraAndUseCasesBeingReady(camera: IncodeCamera<StubAnalysisEvent>)

    abstract fun showsViewsAfterCameraIsReady(previewView: PreviewView)

    abstract fun onCameraSourceCreated()

    abstract fun closeAndReportError(error: Throwable)

    abstract suspend fun postProcessRecording(file: File)

    abstract fun restoreCameraZoomCompletable(): Completable
}
