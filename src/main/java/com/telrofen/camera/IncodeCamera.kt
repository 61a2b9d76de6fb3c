package com.telrofen.camera

import android.content.Context
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.telrofen.camera.analysis.AnalysisEvent
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.Executors

/**
 * The capture SDK's camera, written from its callers: it binds the preview and the frame analysis
 * to the lifecycle owner and tells its state; the camera actions of this package run on the bound
 * camera's info and control that its holder hands them.
 */
class IncodeCamera<E : AnalysisEvent>(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    val previewView: PreviewView,
    delegateAnalyzer: FrameAnalyzerWrapper,
) {
    val frameAnalyzerWrapper = delegateAnalyzer

    private val state = MutableStateFlow<IncodeCameraState>(IncodeCameraState.NotInitialized)
    val cameraState: StateFlow<IncodeCameraState> = state

    fun startCamera(cameraSelector: CameraSelector) {
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            state.value = try {
                val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also { it.setAnalyzer(analysisExecutor, frameAnalyzerWrapper) }
                val camera = providerFuture.get().bindToLifecycle(lifecycleOwner, cameraSelector, preview, analysis)
                IncodeCameraState.Initialized(InstanceHolder(camera.cameraInfo, camera.cameraControl))
            } catch (e: Exception) {
                IncodeCameraState.Error(e)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    class InstanceHolder(val cameraInfo: CameraInfo, val cameraControl: CameraControl)

    private companion object {
        // One analysis thread, reused by every camera start.
        val analysisExecutor = Executors.newSingleThreadExecutor()
    }

    // The camera actions the ID and selfie screens' view models run; before the camera is bound they do nothing.
    private fun onBound(action: (InstanceHolder) -> Any?) {
        (cameraState.value as? IncodeCameraState.Initialized)?.let { action(it.instanceHolder) }
    }

    fun zoomCameraToMax() = onBound(CameraZoomToMax)

    fun resetCameraZoom() = onBound(CameraZoomReset)

    fun setExposure(index: Int) = onBound { it.cameraControl.setExposureCompensationIndex(index) }

    fun setMaxExposureCompensation() =
        onBound { it.cameraControl.setExposureCompensationIndex(it.cameraInfo.exposureState.exposureCompensationRange.upper) }

    fun setMinExposureCompensation() =
        onBound { it.cameraControl.setExposureCompensationIndex(it.cameraInfo.exposureState.exposureCompensationRange.lower) }
}
