// Stand-in for the native recogniser com.telrofen.recogkit (not available): pixel helpers the
// stand-in kits share. They measure plain pixel statistics; no model runs.
package com.telrofen.recogkit

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect

internal class Pixels(bitmap: Bitmap) {
    val width = bitmap.width
    val height = bitmap.height
    private val argb = IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }

    fun color(x: Int, y: Int) = argb[y * width + x]

    fun luma(x: Int, y: Int): Int {
        val c = color(x, y)
        return (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000
    }

    fun meanLuma(r: Rect): Float {
        var sum = 0L
        var n = 0
        for (y in r.top until r.bottom) for (x in r.left until r.right) { sum += luma(x, y); n++ }
        return if (n == 0) 0f else sum.toFloat() / n
    }

    /** Bounding box of the pixels that pass the test, or null when fewer than minShare of all pass. */
    fun boundsOf(minShare: Float, test: (Int) -> Boolean): Rect? {
        var l = width; var t = height; var r = -1; var b = -1; var n = 0
        for (y in 0 until height) for (x in 0 until width) {
            if (test(color(x, y))) {
                n++
                if (x < l) l = x; if (x > r) r = x; if (y < t) t = y; if (y > b) b = y
            }
        }
        return if (n < minShare * width * height) null else Rect(l, t, r + 1, b + 1)
    }

    /** 0 for a frame with hard edges inside r, up to 1 for a frame without any. */
    fun blurriness(r: Rect): Float {
        var maxStep = 0
        for (y in r.top until r.bottom) for (x in r.left until r.right - 1) {
            val step = kotlin.math.abs(luma(x + 1, y) - luma(x, y))
            if (step > maxStep) maxStep = step
        }
        return 1f - maxStep / 255f
    }
}
