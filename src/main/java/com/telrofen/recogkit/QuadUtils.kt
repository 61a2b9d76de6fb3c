/*
 * Geometry helpers for point arrays: a signed polygon area and a bracketed text form.
 */
package com.telrofen.recogkit

import android.graphics.Point

object QuadUtils {

    // Shoelace formula over the polygon's vertices
    @JvmStatic
    fun getQuadArea(points: Array<Point>): Int {
        var area = 0
        for (i in 0 until points.size) {
            // Adds x of each vertex times y of the next, wrapping from the last vertex back to the
            // first.
            area += points[i].x * points[(i + 1) % points.size].y
        }
        for (i in 0 until points.size) {
            // Adding points.size before the modulo keeps the index non-negative when i is 0.
            area -= points[i].x * points[(i + points.size - 1) % points.size].y
        }
        // Square (0,0),(2,0),(2,2),(0,2): sums are 8 and 0, so the area is 4; reversed vertex
        // order gives -4.
        return area / 2
    }

    @JvmStatic
    fun quadToString(points: Array<Point>): String {
        val sb = StringBuilder()
        sb.append("[")
        for (i in 0 until points.size) {
            sb.append(points[i])
            // A separator goes only between points, never after the last one.
            if (i + 1 < points.size) {
                sb.append(", ")
            }
        }
        sb.append("]")
        return sb.toString()
    }
}
