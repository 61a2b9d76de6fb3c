/*
 * Exposes the static center-brightness call through an instance, so callers can hold an object.
 */
package com.telrofen.camera.analysis.document

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.telrofen.recogkit.ImageProcessingKit

@Keep
class ImageKitWrapper {
    fun getCenterBrightnessLevel(bitmap: Bitmap): Float {
        return ImageProcessingKit.getCenterBrightnessLevel(bitmap)
    }
}
