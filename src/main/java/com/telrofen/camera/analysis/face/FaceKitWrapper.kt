/*
 * Forwards each stage's request to one kit and reshapes the answer: detection into a list, the
 * quality score into a score plus a pass flag, and template and liveness straight through.
 */
package com.telrofen.camera.analysis.face

import android.graphics.Bitmap
import android.graphics.PointF
import androidx.annotation.Keep
import com.telrofen.recogkit.Face
import com.telrofen.recogkit.FaceAttributes
import com.telrofen.recogkit.FaceAttributesDetectorKit
import com.telrofen.recogkit.FacePadKit
import com.telrofen.recogkit.RecogKit
import com.telrofen.recogkit.SelfieFaceDetectorKit
import com.telrofen.recogkit.SelfieFaceQualityKit

/**
 * The face kits the selfie stages call. Recognition and anti-spoof kits are optional: without one,
 * no template and no liveness score are made.
 */
@Keep
class FaceKitWrapper(
    private val faceDetectorKit: SelfieFaceDetectorKit,
    private val faceQualityKit: SelfieFaceQualityKit,
    private val faceAttributesDetectorKit: FaceAttributesDetectorKit,
    private val recogKit: RecogKit?,
    private val facePadKit: FacePadKit?
) {

    class FaceQuality(val qualityScore: Float, val qualityPass: Boolean)

    fun detectFace(frame: Bitmap, threshold: Float): List<Face> = faceDetectorKit.detect(frame, threshold).toList()

    fun detectFaceAttributes(frame: Bitmap, rightEye: PointF, leftEye: PointF): FaceAttributes =
        faceAttributesDetectorKit.detect(frame, rightEye, leftEye)

    fun estimateFaceQuality(frame: Bitmap, landmarks: FaceLandmarks): FaceQuality {
        val score = faceQualityKit.estimate(frame)
        /**
         * Passes when the score reaches the kit's own threshold; with a threshold of 0.6, a score
         * of 0.6 passes and 0.59 fails.
         */
        return FaceQuality(score, score >= faceQualityKit.threshold)
    }

    /**
     * Null when no recognition kit was given; CreateTemplate then aborts the frame with an error.
     */
    fun createTemplate(frame: Bitmap): String? = recogKit?.createTemplate(frame)

    /**
     * Null when no anti-spoof kit was given.
     */
    fun detectSpoof(bitmap: Bitmap, cropImage: Bitmap): Double? = facePadKit?.getLivenessScore(bitmap, cropImage)
}
