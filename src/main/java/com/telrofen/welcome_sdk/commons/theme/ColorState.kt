/*
 * Holds one color for light mode and one for dark mode, and picks between them by the theme mode.
 * It is serialized through ColorStateSerializer.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.telrofen.welcome_sdk.commons.serialization.ColorStateSerializer
import kotlinx.serialization.Serializable

@Keep
@Serializable(with = ColorStateSerializer::class)
data class ColorState(
    val light: Color = Color.Unspecified,
    val dark: Color = Color.Unspecified,
) {

    /**
     * Puts the same color in both modes. Outside code reaches it only through single.
     */
    private constructor(color: Color) : this(color, color)

    companion object {
        @JvmStatic
        fun single(color: Color): ColorState {
            return ColorState(color)
        }
    }

    fun getColor(isDark: Boolean): Color = if (isDark) dark else light

    @Composable
    fun toColor(): Color {
        return getColor(IncodeTheme.isDarkMode)
    }

    /**
     * True only when both colors are Unspecified, which is the default for each.
     */
    val isUnspecified: Boolean get() {
        return light == Color.Unspecified && dark == Color.Unspecified
    }
}
