/*
 * Approximates a point list, such as a quad's corners, by its axis-aligned bounding box built from
 * the minimum and maximum coordinates.
 */
package com.telrofen.camera.commons.utils

import android.graphics.Point
import android.graphics.Rect

class PointListToRectApproximator {

    fun getApproximatedRect(quad: List<Point>): Rect {
        // An empty list skips the loop and returns these sentinels unchanged, giving an inverted
        // rect.
        var left = Int.MAX_VALUE
        var top = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        var bottom = Int.MIN_VALUE

        for (point in quad) {
            if (point.x < left) {
                left = point.x
            }
            if (point.x > right) {
                right = point.x
            }
            if (point.y < top) {
                top = point.y
            }
            if (point.y > bottom) {
                bottom = point.y
            }
        }

        // For example, points (2,5) and (7,1) give Rect(2,1,7,5).
        return Rect(left, top, right, bottom)
    }
}
