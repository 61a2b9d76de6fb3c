// Stand-in for the device camera (CameraX needs a device): the capture screens take their frames
// from here, one picture file after another, as the host hands them in.
package com.telrofen.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object CameraFrameSource {
    private val frames = ArrayDeque<String>()

    @JvmStatic
    @Synchronized
    fun feed(vararg imagePaths: String) {
        frames.addAll(imagePaths)
    }

    @JvmStatic
    @Synchronized
    fun clear() = frames.clear()

    /** The next frame, or null while no picture is waiting. */
    @JvmStatic
    @Synchronized
    fun nextFrame(): Bitmap? = frames.removeFirstOrNull()?.let { BitmapFactory.decodeFile(it) }
}
