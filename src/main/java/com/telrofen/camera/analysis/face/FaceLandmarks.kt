package com.telrofen.camera.analysis.face

import android.graphics.PointF
import com.telrofen.recogkit.Face

/**
 * The five facial keypoints of a detected face, in frame pixels.
 */
data class FaceLandmarks(
    val rightEye: PointF,
    val leftEye: PointF,
    val noseTip: PointF,
    val rightMouth: PointF,
    val leftMouth: PointF
) {
    /** Recognition needs both eyes apart from each other. */
    fun recognitionLandmarksDetected(): Boolean = rightEye != leftEye

    companion object {
        fun from(face: Face): FaceLandmarks? = face.landmarks.takeIf { it.size >= 5 }?.let {
            FaceLandmarks(it[0], it[1], it[2], it[3], it[4])
        }
    }
}
