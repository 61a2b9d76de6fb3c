// Stand-in for the native face-attribute detector com.telrofen.recogkit.FaceAttributesDetectorKit
// (not available): eyes count as closed when no dark pixel lies near either eye; glasses, mask and
// head cover are never seen.
package com.telrofen.recogkit

import android.graphics.Bitmap
import android.graphics.PointF

class FaceAttributesDetectorKit(modelPath: String) {

    fun setNumThreads(threads: Int, delegate: Int) {}

    fun detect(bitmap: Bitmap, rightEye: PointF, leftEye: PointF): FaceAttributes {
        val px = Pixels(bitmap)
        fun open(eye: PointF): Boolean {
            val r = 6
            for (y in (eye.y.toInt() - r)..(eye.y.toInt() + r)) for (x in (eye.x.toInt() - r)..(eye.x.toInt() + r)) {
                if (x in 0 until px.width && y in 0 until px.height && px.luma(x, y) < 60) return true
            }
            return false
        }
        return FaceAttributes(eyeglasses = false, mask = false, headwear = false, closedEyes = !open(rightEye) && !open(leftEye))
    }
}
