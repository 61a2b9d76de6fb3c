package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.DisplayMode

/**
 * A theme for the capture SDK's Compose screens: display mode (none: light), palette, font families
 * and button styles that override the defaults (written from `IncodeTheme`, its caller).
 */
@Keep
data class IncodeThemeConfig(
    val displayMode: DisplayMode? = null,
    val colorPalette: IncodeColorPalette = IncodeColorPalette(),
    val fontFamily: IncodeTypography.Family =
        IncodeTypography.Family(IncodeTypefaceTokens.familyText, IncodeTypefaceTokens.familyDisplay),
    val components: IncodeComponents? = null,
)
