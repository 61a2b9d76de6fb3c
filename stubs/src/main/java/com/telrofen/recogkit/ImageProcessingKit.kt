// Stand-in for the native image measures com.telrofen.recogkit.ImageProcessingKit (not available):
// mean brightness (0..255) of the frame's central half, and blurriness (0 sharp .. 1 no edges).
package com.telrofen.recogkit

import android.graphics.Bitmap
import android.graphics.Rect

object ImageProcessingKit {

    @JvmStatic
    fun getCenterBrightnessLevel(bitmap: Bitmap): Float {
        val w = bitmap.width
        val h = bitmap.height
        return Pixels(bitmap).meanLuma(Rect(w / 4, h / 4, w * 3 / 4, h * 3 / 4))
    }

    @JvmStatic
    fun getBlurrinessLevel(bitmap: Bitmap): Float = Pixels(bitmap).blurriness(Rect(0, 0, bitmap.width, bitmap.height))
}
