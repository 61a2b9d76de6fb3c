package com.telrofen.camera

/**
 * Holds only compile-time constants, which are inlined at every use site.
 */
object CameraConstants {
    /**
     * Horizontal viewing angle threshold: a camera counts as "narrow" if its angle is less than 60,
     * and "wide" if it is above 60.
     */
    const val CAMERA_HORIZONTAL_VIEW_ANGLE_NARROW_WIDE_THRESHOLD = 60
}
