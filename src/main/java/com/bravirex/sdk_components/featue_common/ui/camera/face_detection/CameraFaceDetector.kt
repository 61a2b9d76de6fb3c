/*
 * Turns CameraX frames into a face / no-face callback. createImageAnalysis calls reset, then
 * builds an ImageAnalysis whose analyzer launches a coroutine on the default dispatcher for each
 * frame. That coroutine converts the frame to a bitmap, asks FaceDetector about it, and calls the
 * onResult callback on the main dispatcher only when the answer flips. stop makes later frames
 * return early and drops the callback. reset clears the flags and reports false, so onResult
 * should be registered first.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.annotation.SuppressLint
import android.app.Application
import androidx.camera.core.ImageAnalysis
import androidx.core.content.ContextCompat
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.toBitmap
import java.lang.System.currentTimeMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraFaceDetector(
    private val application: Application,
    private val dispatcher: CoroutineDispatcherProvider,
) {
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Set at construction, so frames arriving in the first 300 ms are skipped.
     */
    private var lastDetectionTime = currentTimeMillis()
    private var imageProcessor: FaceDetector? = null

    /**
     * Starts as a no-op, so reset before onResult invokes nothing harmful; stop sets it to null.
     */
    private var faceDetectionBody: ((Boolean) -> Unit)? = { }

    private var isFaceDetected: Boolean = false

    private var isShutdown: Boolean = false

    @SuppressLint("UnsafeOptInUsageError")
    fun createImageAnalysis(): ImageAnalysis {
        reset()

        imageProcessor = FaceDetector()

        val analysis = ImageAnalysis.Builder()
            .build()

        analysis.setAnalyzer(ContextCompat.getMainExecutor(application)) { imageProxy ->
            scope.launch {
                try {
                    if (isShutdown)
                        return@launch
                    // Throttle: a frame arriving 250 ms after the last analysed one returns here,
                    // and the finally block still closes it.
                    if (currentTimeMillis() - lastDetectionTime < MIN_WAIT_DELAY)
                        return@launch

                    imageProxy.image?.let {
                        when (val bitmap =
                            it.toBitmap(imageProxy.imageInfo.rotationDegrees)) {
                            is BitmapTransformation.Success -> {
                                val currentIsFaceDetected =
                                    imageProcessor?.isFaceDetected(bitmap.bitmap) ?: false
                                // Only changes are reported, so many frames with a face produce
                                // one true callback.
                                if (isFaceDetected != currentIsFaceDetected) {
                                    isFaceDetected = currentIsFaceDetected
                                    withContext(dispatcher.main) {
                                        faceDetectionBody?.invoke(currentIsFaceDetected)
                                    }
                                }
                                // Only a successfully analysed frame restarts the wait delay
                                lastDetectionTime = currentTimeMillis()
                            }
                            else -> {
                                // A frame whose bitmap conversion does not succeed is treated as a
                                // face. The wait delay is not restarted, so the next frame is
                                // tried at once.
                                if (!isFaceDetected) withContext(dispatcher.main) {
                                    faceDetectionBody?.invoke(true)
                                }
                                isFaceDetected = true
                            }
                        }
                    }
                } finally {
                    // Closing on every path, including the early returns, releases the frame so
                    // CameraX can deliver more.
                    imageProxy.close()
                }
            }
        }

        return analysis
    }

    fun onResult(faceDetectionBody: (Boolean) -> Unit) {
        this.faceDetectionBody = faceDetectionBody
    }

    fun stop() {
        isShutdown = true
        faceDetectionBody = null
    }

    fun reset() {
        isShutdown = false
        isFaceDetected = false
        // Notifies whatever callback is currently set; after stop that is null, so nothing is
        // called.
        faceDetectionBody?.invoke(false)
    }

    companion object {
        private const val MIN_WAIT_DELAY = 300
    }

}
