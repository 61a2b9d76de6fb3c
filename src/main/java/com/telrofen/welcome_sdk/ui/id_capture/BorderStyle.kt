/*
 * Border coloring choices, either one solid color or a gradient running between a start and end
 * color.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.compose.ui.graphics.Color

sealed class BorderStyle {
    data class Solid(val color: Color) : BorderStyle()
    data class Gradient(val startColor: Color, val endColor: Color) : BorderStyle()
}
