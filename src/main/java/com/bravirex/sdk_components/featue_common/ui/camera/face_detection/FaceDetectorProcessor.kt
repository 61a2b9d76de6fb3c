/*
 * Samples camera frames, runs Android's FaceDetector on each converted bitmap, and tells a
 * registered callback on the main thread only when the face/no-face state changes. Callers
 * register with onResult, feed frames to processImageProxy, and may call reset or stop, all of
 * which share isFaceDetected and the callback. After a bitmap conversion fails, the next frame
 * reports a face without detecting, unless a face is already reported.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.annotation.SuppressLint
import android.media.FaceDetector
import androidx.camera.core.ImageProxy
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FaceDetectorProcessor {

    private var faceDetectionBody: ((Boolean) -> Unit)? = null
    /**
     * Set at construction, so frames in the first 300 ms are dropped.
     */
    private var lastDetectionTime: Long = System.currentTimeMillis()
    private var shouldSkipOnFallback = false
    private var isFaceDetected: Boolean = false
    private var isShutdown: Boolean = false

    @SuppressLint("UnsafeOptInUsageError")
    suspend fun processImageProxy(image: ImageProxy) {
        // Once bitmap conversion has failed, report a detected face instead of detecting
        if (shouldSkipOnFallback && !isFaceDetected) {
            isFaceDetected = true
            withContext(Dispatchers.Main) {
                faceDetectionBody?.invoke(true)
            }
            image.close()
            return
        }

        if (isShutdown) {
            image.close()
            return
        }

        // Frames within MIN_WAIT_DELAY ms of the last successful detection are closed unprocessed,
        // e.g. one arriving 250 ms later; failed conversions do not move this clock.
        if ((System.currentTimeMillis() - lastDetectionTime) < MIN_WAIT_DELAY) {
            image.close()
            return
        }

        val mediaImage = image.image ?: run { image.close(); return }
        val bitmap = mediaImage.toBitmap(
            rotationDegree = image.imageInfo.rotationDegrees
        )
        when (bitmap) {
            is BitmapTransformation.Success -> {
                val faceDetector = FaceDetector(
                    bitmap.bitmap.width, bitmap.bitmap.height,
                    1
                )
                val faceArray = arrayOfNulls<FaceDetector.Face>(1)
                faceDetector.findFaces(bitmap.bitmap, faceArray)
                val result =
                    ((faceArray.firstOrNull()?.confidence() ?: 0f) > FACE_DETECTION_CONFIDENCE_ACCEPTANCE_LEVEL)
                lastDetectionTime = System.currentTimeMillis()
                // Only state changes reach the callback, so repeated identical results stay
                // silent.
                if (isFaceDetected != result) {
                    isFaceDetected = result
                    withContext(Dispatchers.Main) {
                        faceDetectionBody?.invoke(result)
                    }
                }
            }

            else -> {
                shouldSkipOnFallback = true
            }
        }
        image.close()
    }

    fun onResult(faceDetectionBody: (Boolean) -> Unit) {
        this.faceDetectionBody = faceDetectionBody
    }

    fun stop() {
        isShutdown = true
        faceDetectionBody = null
    }

    fun reset() {
        isFaceDetected = false
        // Unlike frame results, this callback runs on the caller's thread.
        faceDetectionBody?.invoke(false)
    }

    companion object {
        private const val MIN_WAIT_DELAY = 300
        private const val FACE_DETECTION_CONFIDENCE_ACCEPTANCE_LEVEL = 0.3f
    }

}
