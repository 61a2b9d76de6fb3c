/*
 * Draws a capture-frame overlay on top of composable content: first the content, then a scrim with
 * a rounded hole, then a 4 dp border stroke inside that hole. ArgHelper is the draw lambda. On
 * each call it reads the current frameWidth and frameHeight animated values and works out where
 * the hole sits. It passes that position and size to a CutoutOverlayDrawer, which it hands to
 * drawWithLayer. It then strokes the border in either a solid or a gradient style.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.ui.composables.drawWithLayer
import com.telrofen.welcome_sdk.ui.id_capture.BorderStyle

/**
 * Draws the content, a scrim with a rounded cutout for the capture frame, and
 * the frame's border (solid or gradient) centred horizontally at [frameTop].
 */
class ArgHelper internal constructor(
    private val frameWidth: Animatable<Float, AnimationVector1D>,
    private val frameHeight: Animatable<Float, AnimationVector1D>,
    private val frameTop: Float,
    private val borderStyle: BorderStyle,
    private val scrimColor: Long
) : (ContentDrawScope) -> Unit {

    /**
     * Both animated values are read again on every draw pass, so the hole and the border follow
     * the animation together.
     */
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            // Content is drawn first, so the scrim covers it everywhere except inside the cutout,
            // and the border is drawn last, on top.
            drawContent()
            val frameSize = Size(frameWidth.value, frameHeight.value)
            val cornerRadius = 10.dp.toPx()
            // Only the horizontal position is centred. For a 400 px wide scope and a 300 px frame,
            // the left edge is (400 − 300) / 2 = 50, while the top stays at frameTop.
            val frameTopLeft = Offset((size.width - frameWidth.value) / 2f, frameTop)
            drawWithLayer(CutoutOverlayDrawer(scrimColor, cornerRadius, frameTopLeft, frameSize))

            // The stroke is drawn inside the cutout, so inset it by half its width.
            val strokeWidth = 4.dp.toPx()
            // With the stroke at 8 px, a 300 × 200 frame at (50, frameTop) gives a border
            // rectangle at (54, frameTop + 4) sized 292 × 192, so the outer edge of the stroke
            // lines up with the cutout edge.
            val borderTopLeft = Offset(
                (size.width - frameWidth.value) / 2f + strokeWidth / 2f,
                frameTop + strokeWidth / 2f
            )
            val borderSize = Size(frameWidth.value - strokeWidth, frameHeight.value - strokeWidth)
            // Taking off half the stroke keeps the stroke's corners concentric with the cutout's
            // corners. At density 2, the 20 px corner minus 4 px gives 16 px.
            val borderRadius = cornerRadius - strokeWidth / 2f

            val style = borderStyle
            // A solid border returns straight after drawing, and a style that is neither Solid nor
            // Gradient draws no border at all.
            if (style is BorderStyle.Solid) {
                drawRoundRect(
                    color = Color(style.color.value),
                    topLeft = borderTopLeft,
                    size = borderSize,
                    cornerRadius = CornerRadius(borderRadius),
                    style = Stroke(width = strokeWidth)
                )
                return
            }
            if (style is BorderStyle.Gradient) {
                // The gradient runs diagonally, from startColor at the border's bottom-left corner
                // to endColor at its top-right corner.
                val brush = Brush.linearGradient(
                    colors = listOf(style.startColor, style.endColor),
                    start = Offset(borderTopLeft.x, borderTopLeft.y + borderSize.height),
                    end = Offset(borderTopLeft.x + borderSize.width, borderTopLeft.y)
                )
                drawRoundRect(
                    brush = brush,
                    topLeft = borderTopLeft,
                    size = borderSize,
                    cornerRadius = CornerRadius(borderRadius),
                    style = Stroke(width = strokeWidth)
                )
            }
        }
    }
}

/**
 * Fills the layer with the scrim colour and clears a rounded rectangle where
 * the capture frame is.
 */
internal class CutoutOverlayDrawer(
    private val scrimColor: Long,
    private val cornerRadius: Float,
    private val cutoutTopLeft: Offset,
    private val cutoutSize: Size
) : (DrawScope) -> Unit {

    /**
     * The scrim fill must come before the cutout, because the transparent rounded rectangle is
     * blended with BlendMode.SrcIn against what is already drawn in the scope.
     */
    override fun invoke(scope: DrawScope) {
        scope.drawRect(color = Color(scrimColor.toULong()))
        scope.drawRoundRect(
            color = Color.Transparent,
            topLeft = cutoutTopLeft,
            size = cutoutSize,
            cornerRadius = CornerRadius(cornerRadius),
            blendMode = BlendMode.SrcIn
        )
    }
}
