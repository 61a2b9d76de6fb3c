// Stand-in for the native face recogniser's result type com.telrofen.recogkit.Face (not available).
package com.telrofen.recogkit

import android.graphics.PointF

class Face(
    @JvmField val rect: FaceRect,
    @JvmField val yaw: Float,
    @JvmField val roll: Float,
    /** right eye, left eye, nose tip, right mouth corner, left mouth corner */
    @JvmField val landmarks: Array<PointF>
) {
    class FaceRect(@JvmField val x: Float, @JvmField val y: Float, @JvmField val width: Float, @JvmField val height: Float)
}
