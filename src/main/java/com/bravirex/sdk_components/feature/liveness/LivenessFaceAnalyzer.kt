/*
 * Feeds each camera frame to an ML Kit face detector and reports, through onFaceCount, how many
 * faces it found. A frame stays open until its detection completes, so CameraX holds back later
 * frames in the meantime. A failed detection reports nothing. close releases the detector.
 */
package com.bravirex.sdk_components.feature.liveness

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

/**
 * Counts the faces in each camera frame of the liveness screen and reports the count.
 */
class LivenessFaceAnalyzer(
    private val onFaceCount: (Int) -> Unit,
) : ImageAnalysis.Analyzer {

    /**
     * Built on the first frame. Only the faces themselves are counted, so landmarks, contours and
     * classification are off and the fast mode is used. Heads narrower than 0.15 of the image
     * width are not reported.
     */
    private val detector by lazy {
        FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                .setMinFaceSize(0.15f)
                .build()
        )
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        // CameraX sends no further frames until each ImageProxy is closed.
        if (mediaImage == null) {
            imageProxy.close()
            return
        }
        detector.process(InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees))
            .addOnSuccessListener { faces -> onFaceCount(faces.size) }
            .addOnFailureListener { /* detector errors are ignored */ }
            .addOnCompleteListener { imageProxy.close() }
    }

    fun close() {
        runCatching { detector.close() }
    }
}
