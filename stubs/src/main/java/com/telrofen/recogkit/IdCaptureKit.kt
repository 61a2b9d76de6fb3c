// Stand-in for the native document recogniser com.telrofen.recogkit.IdCaptureKit (not available):
// the document is the bright area of the frame, its front the side whose left third holds a darker
// photo; blur and glare come from pixel statistics. The model file and the thresholds are unused.
package com.telrofen.recogkit

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect

class IdCaptureKit(modelPath: String, t1: Float, t2: Float, t3: Float, t4: Float) {

    class BarcodeQuad(@JvmField val quad: Array<Point>)

    class Result(
        @JvmField val quad: Array<Point>?,
        @JvmField val side: String,
        @JvmField val cls: Int,
        @JvmField val blur: Float,
        @JvmField val glare: Float,
        @JvmField val frontScore: Float,
        @JvmField val backScore: Float,
        @JvmField val idScore: Float,
        @JvmField val passportScore: Float,
        @JvmField val idType: String,
        @JvmField val docAreaRatio: Float,
        @JvmField val iouScore: Float
    )

    /** The model's version: the stand-in runs no model, so 0. */
    val version: Int = 0

    fun setNumThreads(a: Int, b: Int) {}

    fun captureId(frame: Bitmap): Result {
        val px = Pixels(frame)
        val doc = px.boundsOf(0.05f) { Color.red(it) > 170 && Color.green(it) > 170 && Color.blue(it) > 150 }
            ?: return Result(null, "", 0, 1f, 0f, 0f, 0f, 0f, 0f, "", 0f, 0f)
        val third = doc.width() / 3
        val left = px.meanLuma(Rect(doc.left, doc.top, doc.left + third, doc.bottom))
        val right = px.meanLuma(Rect(doc.right - third, doc.top, doc.right, doc.bottom))
        val front = right - left > 40f
        var white = 0
        for (y in doc.top until doc.bottom) for (x in doc.left until doc.right) {
            val c = px.color(x, y)
            if (Color.red(c) > 250 && Color.green(c) > 250 && Color.blue(c) > 250) white++
        }
        val area = doc.width() * doc.height()
        val quad = arrayOf(
            Point(doc.left, doc.top), Point(doc.right, doc.top),
            Point(doc.right, doc.bottom), Point(doc.left, doc.bottom)
        )
        return Result(
            quad, if (front) "front" else "back", 1, px.blurriness(doc), white.toFloat() / area,
            if (front) 1f else 0f, if (front) 0f else 1f, 1f, 0f, "ID",
            area.toFloat() / (px.width * px.height), 1f
        )
    }
}
