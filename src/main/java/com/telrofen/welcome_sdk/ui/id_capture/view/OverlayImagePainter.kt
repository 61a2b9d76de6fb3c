/*
 * Paints a cropped region of a base image stretched to the draw size, then draws an overlay image
 * onto the same destination with overlay blending. The source region is checked once at
 * construction, and its size becomes the intrinsic size, so layout measures the painter by the
 * cropped region rather than the full image.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

class OverlayImagePainter(
    private val image: ImageBitmap,
    private val imageOverlay: ImageBitmap,
    private val srcOffset: IntOffset = IntOffset.Zero,
    private val srcSize: IntSize = IntSize(image.width, image.height),
    private val overlaySize: IntSize = IntSize(imageOverlay.width, imageOverlay.height)
) : Painter() {

    /**
     * This runs at construction, so an invalid region throws IllegalArgumentException when the
     * painter is created rather than when it draws.
     */
    private val intrinsicSizeValue = requireValidSrcSize(srcOffset, srcSize)

    override val intrinsicSize: Size get() {
        val size = intrinsicSizeValue.toSize()
        return size
    }

    override fun DrawScope.onDraw() {
        drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
        )
        // The overlay reuses the base srcOffset but takes its own overlaySize, and is stretched to
        // the same destination so both layers cover the same pixels; drawing it second lets
        // BlendMode.Overlay combine it with the base.
        drawImage(
            image = imageOverlay,
            srcOffset = srcOffset,
            srcSize = overlaySize,
            dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
            blendMode = BlendMode.Overlay
        )
    }

    // The source region must be non-negative and fit inside the base image.
    private fun requireValidSrcSize(srcOffset: IntOffset, srcSize: IntSize) = srcSize.also {
        require(srcOffset.x >= 0 && srcOffset.y >= 0 && srcSize.width >= 0 && srcSize.height >= 0 && srcSize.width <= image.width && srcSize.height <= image.height)
    }
}
