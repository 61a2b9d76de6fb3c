// Stand-in for the native selfie face detector com.telrofen.recogkit.SelfieFaceDetectorKit (not
// available): the face is the skin-coloured area of the frame, held straight; its landmarks sit at
// fixed places of that area. No model runs.
package com.telrofen.recogkit

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF

class SelfieFaceDetectorKit(modelPath: String) {

    fun setNumThreads(threads: Int, delegate: Int) {}

    fun detect(bitmap: Bitmap, threshold: Float): Array<Face> {
        val box = Pixels(bitmap).boundsOf(0.02f) {
            val r = Color.red(it); val g = Color.green(it); val b = Color.blue(it)
            r > 150 && r > g && g > b && r - b > 50
        } ?: return emptyArray()
        val x = box.left.toFloat(); val y = box.top.toFloat()
        val w = box.width().toFloat(); val h = box.height().toFloat()
        fun at(fx: Float, fy: Float) = PointF(x + fx * w, y + fy * h)
        return arrayOf(
            Face(
                Face.FaceRect(x, y, w, h), 0f, 0f,
                arrayOf(at(0.3f, 0.4f), at(0.7f, 0.4f), at(0.5f, 0.6f), at(0.35f, 0.78f), at(0.65f, 0.78f))
            )
        )
    }
}
