/*
 * Outcome type: Success holds a Bitmap, and two object cases carry no data.
 */
package com.bravirex.sdk_components.core.utils

import android.graphics.Bitmap

sealed class BitmapTransformation {
    data class Success(val bitmap: Bitmap) : BitmapTransformation()
    object SmallImageError : BitmapTransformation()
    object BitmapDecodingError : BitmapTransformation()
}
