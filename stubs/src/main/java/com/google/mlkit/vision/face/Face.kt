// Stand-in for ML Kit's com.google.mlkit.vision.face.Face (ML Kit face detection is not available):
// one detected face with only the members the SDK reads.
package com.google.mlkit.vision.face

import android.graphics.Rect

class Face(
    /** The face's box in the upright frame's pixels. */
    val boundingBox: Rect,
    /** Nodding (up/down) angle in degrees. */
    val headEulerAngleX: Float,
    /** Turning (left/right) angle in degrees. */
    val headEulerAngleY: Float,
    /** Tilting (in plane) angle in degrees. */
    val headEulerAngleZ: Float,
    /** Null when not classified, as with ML Kit. */
    val leftEyeOpenProbability: Float?,
    /** Null when not classified, as with ML Kit. */
    val rightEyeOpenProbability: Float?,
)
