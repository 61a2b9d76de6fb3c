/*
 * Custom view that draws a four-cornered outline over its content. updatePoints flattens Point
 * objects into an interleaved x,y array and requests a redraw. onDraw then paints each point and
 * joins consecutive corners, wrapping the last back to the first.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

class OverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        strokeWidth = 10f
    }

    var points: FloatArray? = null

    fun updatePoints(newPoints: Array<Point>) {
        // Even indices take x and odd take y, with it / 2 picking the point. For example,
        // [(1,2),(3,4)] becomes [1,2,3,4].
        val newArray = FloatArray(newPoints.size * 2)
        (0 until newArray.size).forEach {
            newArray[it] = (if (it % 2 == 0) {
                newPoints[it / 2].x.toFloat()
            } else {
                newPoints[it / 2].y.toFloat()
            })
        }

        points = newArray
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        points?.also {
            canvas.drawPoints(it, paint)
            (0 until 4).forEach { i ->
                val x = i * 2
                val y = i * 2 + 1
                // Modulo 4 wraps corner 3 back to corner 0 to close the shape: i=3 gives nextX
                // index 0 and nextY index 1. The array must hold at least four points (eight
                // floats), or indexing throws.
                val nextX = (i.inc() % 4) * 2
                val nextY = (i.inc() % 4) * 2 + 1
                canvas.drawLine(it[x], it[y], it[nextX], it[nextY], paint)
            }
        }
    }
}
