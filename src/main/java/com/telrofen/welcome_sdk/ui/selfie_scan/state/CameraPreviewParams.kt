/*
 * Holds a circle given by center and radius, and derives the top-left corner and side length of
 * the square that encloses it.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.state

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

data class CameraPreviewParams(
    val radius: Float,
    val center: Offset,
    val outlineSize: Float,
    val outlineYOffset: Float,
    val outlineXOffset: Float
){

    val xPosition: Float = center.x - radius

    val yPosition: Float = center.y - radius

    val size: Float = radius * 2

    /**
     * Center (100, 200) with radius 50 gives left 50, top 150, right 150 and bottom 250.
     */
    fun toGuidelineRect() = Rect(left = xPosition, top = yPosition, right = xPosition + size, bottom = yPosition + size )

}
