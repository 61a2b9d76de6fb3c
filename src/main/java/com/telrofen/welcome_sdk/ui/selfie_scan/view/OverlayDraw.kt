/*
 * Fills the draw area with a color and cuts a transparent circle out of it; as a (DrawScope) ->
 * Unit it can be handed to drawing lambdas.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

private class OverlayDraw(
    private val backgroundColor: Color,
    private val radius: Float,
    private val center: Offset
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) = scope.drawOverlay()

    private fun DrawScope.drawOverlay() {
        drawRect(color = backgroundColor)
        // SrcIn with a fully transparent source leaves zero alpha wherever the circle covers, so
        // that part of the rectangle is erased rather than painted over.
        drawCircle(
            color = Color.Transparent,
            radius = radius,
            center = center,
            blendMode = BlendMode.SrcIn
        )
    }
}
