// Stand-in for the device camera (CameraX needs a device): the capture screens take their frames
// from here, one picture file after another, as the host hands them in.
package com.telrofen.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object CameraFrameSource {
    private val frames = ArrayDeque<String>()
    private var seen: Bitmap? = null

    @JvmStatic
    @Synchronized
    fun feed(vararg imagePaths: String) {
        frames.addAll(imagePaths)
    }

    @JvmStatic
    @Synchronized
    fun clear() {
        frames.clear()
        seen = null
    }

    /** The next frame, or null while no picture is waiting. */
    @JvmStatic
    @Synchronized
    fun nextFrame(): Bitmap? = frames.removeFirstOrNull()?.let { BitmapFactory.decodeFile(it) }

    /** What a camera that stays open sees: the next picture, else the last one it saw (null before any). */
    @JvmStatic
    @Synchronized
    fun currentFrame(): Bitmap? = (nextFrame() ?: seen)?.also { seen = it }
}
