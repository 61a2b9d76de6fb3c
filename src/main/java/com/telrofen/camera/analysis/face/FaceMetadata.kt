package com.telrofen.camera.analysis.face

import android.graphics.Bitmap
import kotlin.math.hypot

/**
 * The face box normalised from the landmarks (nfx, nfy, nfw, nfh, in frame pixels) and the frame
 * size: two and a half eye distances wide, centred between the eyes and the mouth.
 */
class FaceMetadata(landmarks: FaceLandmarks, bitmap: Bitmap) {
    val frameWidth: Float = bitmap.width.toFloat()
    val frameHeight: Float = bitmap.height.toFloat()
    val nfw: Float
    val nfh: Float
    val nfx: Float
    val nfy: Float

    init {
        val eyeDistance = hypot(landmarks.leftEye.x - landmarks.rightEye.x, landmarks.leftEye.y - landmarks.rightEye.y)
        nfw = eyeDistance * 2.5f
        nfh = nfw * 1.25f
        val centerX = (landmarks.rightEye.x + landmarks.leftEye.x + landmarks.rightMouth.x + landmarks.leftMouth.x) / 4
        val centerY = (landmarks.rightEye.y + landmarks.leftEye.y + landmarks.rightMouth.y + landmarks.leftMouth.y) / 4
        nfx = centerX - nfw / 2
        nfy = centerY - nfh / 2
    }
}
