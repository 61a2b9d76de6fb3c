package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.runtime.staticCompositionLocalOf
import com.telrofen.welcome_sdk.commons.IncodeUXConfig

/**
 * What `IncodeTheme.IncodeComposeTheme` provides to its content. Outside it, a composable gets the
 * light scheme of the default palette and the default UX config (written from its callers).
 */
object IncodeThemeLocals {
    val colorPalette = staticCompositionLocalOf { IncodeColorPalette() }

    val colorScheme = staticCompositionLocalOf<IncodeColorScheme> { IncodeColorSchemeLight(IncodeColorPalette()) }

    val typography = staticCompositionLocalOf {
        IncodeTypography2.from(IncodeThemeConfig(), IncodeColorSchemeLight(IncodeColorPalette()))
    }

    val uxConfig = staticCompositionLocalOf { IncodeUXConfig.Builder().build() }

    val components = staticCompositionLocalOf {
        IncodeComponents.fromColorScheme(
            IncodeColorSchemeLight(IncodeColorPalette()),
            IncodeColorSchemeDark(IncodeColorPalette())
        )
    }
}
