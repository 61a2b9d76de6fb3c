/*
 * Runs ML Kit face detection on CameraX frames and turns each successful detection into one
 * Assessment, which goes to the onAssessment callback asynchronously. Frames whose detection fails
 * produce no callback. Checks run in a fixed order and the first failing one decides the result.
 * The constructor flags switch the optional checks on or off. Calling close() releases the
 * detector once analysis is done.
 */
package com.bravirex.sdk_components.feature.selfie

import android.annotation.SuppressLint

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

import kotlin.math.abs

/**
 * Pre-checks camera frames before allowing the user to capture a selfie, rejecting
 * obviously bad frames (no face / multiple faces / badly framed / eyes closed / glasses / hat).
 *
 * Glasses/hat detection is a no-op for now (treated as OK).
 */
class SelfieLivenessAnalyzer(
    private val checkEyesClosed: Boolean,
    private val checkGlasses: Boolean,
    private val checkHat: Boolean,
    private val onAssessment: (Assessment) -> Unit,
) : ImageAnalysis.Analyzer {

    enum class Assessment {
        NO_FACE,
        MULTIPLE_FACES,
        NOT_FRAMED,
        EYES_CLOSED,
        GLASSES,
        HAT,
        GOOD,
    }

    /**
     * Built on first use. Classification mode ALL is what supplies the eye-open probabilities that
     * areEyesClosed reads.
     */
    private val detector by lazy {
        FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                .setMinFaceSize(0.15f)
                .build()
        )
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        // The frame must still be closed, or CameraX stops delivering new frames to this analyzer.
        if (mediaImage == null) {
            imageProxy.close()
            return
        }

        val rotation = imageProxy.imageInfo.rotationDegrees
        // Width and height swap for portrait rotations. A 640x480 buffer at 90 degrees gives
        // frameWidth 480 and frameHeight 640, matching the rotated image the detector sees.
        val isRotated = rotation == 90 || rotation == 270
        // Frame dimensions after applying the rotation.
        val frameWidth = if (isRotated) imageProxy.height else imageProxy.width
        val frameHeight = if (isRotated) imageProxy.width else imageProxy.height

        // The frame is closed in the complete listener, which runs after either success or
        // failure, so it stays open until detection finishes.
        detector.process(InputImage.fromMediaImage(mediaImage, rotation))
            .addOnSuccessListener { faces -> onAssessment(assess(faces, frameWidth, frameHeight)) }
            .addOnFailureListener { /* detector errors are ignored */ }
            .addOnCompleteListener { imageProxy.close() }
    }

    /**
     * Order sets priority. A well-framed face with closed eyes reports EYES_CLOSED, but a badly
     * framed one reports NOT_FRAMED first.
     */
    private fun assess(faces: List<Face>, frameWidth: Int, frameHeight: Int): Assessment {
        if (faces.isEmpty()) return Assessment.NO_FACE
        if (faces.size > 1) return Assessment.MULTIPLE_FACES

        val face = faces.first()

        if (!isFaceWellFramed(face, frameWidth, frameHeight)) return Assessment.NOT_FRAMED
        if (checkEyesClosed && areEyesClosed(face)) return Assessment.EYES_CLOSED
        if (checkGlasses && isWearingGlasses(face)) return Assessment.GLASSES
        if (checkHat && isWearingHat(face)) return Assessment.HAT

        return Assessment.GOOD
    }

    /** Face big enough, centered, and roughly upright (not heavily turned/tilted/nodded). */
    private fun isFaceWellFramed(face: Face, frameWidth: Int, frameHeight: Int): Boolean {
        if (frameWidth <= 0 || frameHeight <= 0) return false

        val box = face.boundingBox
        // Center and size are normalized to 0..1 of the frame. In a 480x640 frame, box
        // (150,200)-(330,440) gives cx 0.5, cy 0.5 and size max(0.375, 0.375) = 0.375, which
        // passes all three range checks.
        val cx = box.exactCenterX() / frameWidth
        val cy = box.exactCenterY() / frameHeight
        val faceSize = maxOf(
            box.width().toFloat() / frameWidth,
            box.height().toFloat() / frameHeight,
        )

        if (cx < 0.35f || cx > 0.65f) return false
        if (cy < 0.3f || cy > 0.7f) return false
        if (faceSize < 0.28f || faceSize > 0.7f) return false

        // Z is roll, Y is yaw and X is pitch, each in degrees.
        if (abs(face.headEulerAngleZ) > MAX_ROLL_DEG) return false
        if (abs(face.headEulerAngleY) > MAX_YAW_DEG) return false
        if (abs(face.headEulerAngleX) > MAX_PITCH_DEG) return false

        return true
    }

    private fun areEyesClosed(face: Face): Boolean {
        // If the detector gives no probability for either eye, the eyes count as open.
        val left = face.leftEyeOpenProbability ?: return false
        val right = face.rightEyeOpenProbability ?: return false
        // Both eyes must be under the threshold. Probabilities 0.3 and 0.5 return false.
        return left < EYE_OPEN_THRESHOLD && right < EYE_OPEN_THRESHOLD
    }

    // No classifier for these yet; always treated as OK.
    private fun isWearingGlasses(face: Face): Boolean = false

    private fun isWearingHat(face: Face): Boolean = false

    fun close() {
        // Any exception from closing is discarded by runCatching.
        runCatching { detector.close() }
    }

    companion object {
        /**
         * Limits are absolute angles in degrees; EYE_OPEN_THRESHOLD is an eye-open probability
         * between 0 and 1.
         */
        private const val MAX_ROLL_DEG = 12f
        private const val MAX_YAW_DEG = 12f
        private const val MAX_PITCH_DEG = 15f
        private const val EYE_OPEN_THRESHOLD = 0.4f
    }
}
