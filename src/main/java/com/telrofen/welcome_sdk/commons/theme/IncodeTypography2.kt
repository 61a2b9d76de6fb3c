/*
 * Builds four text styles once, from a theme config and a colour scheme, and exposes them under
 * several names. Title and headline share the primary style, body and subtitle share the secondary
 * one, and the label shares the button style. The styles are fixed at construction, so a new
 * scheme or font family needs a fresh instance from from().
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import androidx.compose.material3.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles of the capture SDK's Compose screens, in the theme config's font families and the
 * scheme's high-emphasis text colour (written from its callers).
 */
@Immutable
@Keep
class IncodeTypography2 private constructor(
    private val primaryText: TextStyle,
    private val secondaryText: TextStyle,
    private val button: TextStyle,
    private val footer: TextStyle,
) {
    fun primaryTextStyle(): TextStyle = primaryText

    fun title(): TextStyle = primaryText

    fun secondaryTextStyle(): TextStyle = secondaryText

    fun buttonText(): TextStyle = button

    fun footerStyle(): TextStyle = footer

    /**
     * Labels reuse the button style, which is 16 sp semibold.
     */
    fun labelStyle(): TextStyle = button

    val headline: TextStyle get() = primaryText
    val titleStyle: TextStyle get() = primaryText
    val subtitleStyle: TextStyle get() = secondaryText
    val body: TextStyle get() = secondaryText
    val bodyStyle: TextStyle get() = secondaryText

    /** Material's typography with these styles, so Material components write in them. */
    fun toMaterial(): Typography = Typography(
        titleLarge = primaryText,
        bodyLarge = secondaryText,
        labelLarge = button,
        bodySmall = footer,
    )

    companion object {
        @JvmStatic
        fun from(config: IncodeThemeConfig, scheme: IncodeColorScheme): IncodeTypography2 {
            // All four styles start from this base, so they share the body font family and the
            // scheme's high-emphasis colour; only the primary style switches to the display
            // family. With the default config, body text is FontFamily.Default at 16 sp, the
            // footer is 12 sp, and titles are SansSerif at 20 sp semibold.
            val text = TextStyle(fontFamily = config.fontFamily.text, color = scheme.textHighEmphasis)
            return IncodeTypography2(
                primaryText = text.copy(
                    fontFamily = config.fontFamily.display,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold
                ),
                secondaryText = text.copy(fontSize = 16.sp, fontWeight = FontWeight.Normal),
                button = text.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
                footer = text.copy(fontSize = 12.sp, fontWeight = FontWeight.Normal),
            )
        }
    }
}
