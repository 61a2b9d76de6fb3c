/*
 * Picks the SDK's display mode, colour scheme, typography, components and UX settings, and
 * provides them to a block of Compose content. When the SDK singleton is not initialized, it uses
 * default config objects instead. The values are published through IncodeThemeLocals and then
 * bridged into MaterialTheme. The property getters below read those same locals, so inside content
 * passed to IncodeComposeTheme they return the values provided there.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.IncodeUXConfig

object IncodeTheme {
    @Composable
    fun IncodeComposeTheme(
        displayModeOverride: DisplayMode? = null,
        content: @Composable () -> Unit
    ) {
        // Checking isInitialized first means the theme never calls getInstance on an uninitialized
        // SDK and still renders with defaults.
        val welcome = if (IncodeWelcome.isInitialized()) IncodeWelcome.getInstance() else null
        val theme: IncodeThemeConfig? = welcome?.incodeThemeConfig
        // An explicit override beats the configured mode, e.g. override DARK with a theme set to
        // LIGHT resolves to DARK.
        val rawMode = displayModeOverride ?: theme?.displayMode
        // SYSTEM follows the device setting; no mode at all falls back to LIGHT
        val resolvedMode = when (rawMode) {
            DisplayMode.SYSTEM -> if (isSystemInDarkTheme()) DisplayMode.DARK else DisplayMode.LIGHT
            null -> DisplayMode.LIGHT
            else -> rawMode
        }
        val themeCfg = theme ?: IncodeThemeConfig()

        val baseScheme: IncodeColorScheme = if (resolvedMode == DisplayMode.LIGHT) {
            IncodeColorSchemeLight(themeCfg.colorPalette)
        } else {
            IncodeColorSchemeDark(themeCfg.colorPalette)
        }

        // Only one scheme matches the resolved mode; the other is built fresh from the same
        // palette so components get both, e.g. resolved DARK reuses baseScheme as darkScheme and
        // creates a new light scheme.
        val lightScheme = baseScheme as? IncodeColorSchemeLight
            ?: IncodeColorSchemeLight(themeCfg.colorPalette)
        val darkScheme = baseScheme as? IncodeColorSchemeDark
            ?: IncodeColorSchemeDark(themeCfg.colorPalette)
        val defaultComponents = IncodeComponents.fromColorScheme(
            lightScheme = lightScheme,
            darkScheme = darkScheme,
        ).mergeWithUserDefinedValuesIfAny(themeCfg.components)

        val uxConfig = welcome?.internalConfig?.uxConfig()
            ?: IncodeUXConfig.Builder().build()

        CompositionLocalProvider(
            IncodeThemeLocals.colorScheme provides baseScheme,
            IncodeThemeLocals.colorPalette provides themeCfg.colorPalette,
            IncodeThemeLocals.typography   provides IncodeTypography2.from(
                config = themeCfg,
                scheme = baseScheme
            ),
            IncodeThemeLocals.uxConfig provides uxConfig,
            IncodeThemeLocals.components provides defaultComponents
        ) {
            // MaterialTheme reads back the locals just provided, so Material components use the
            // same colours and typography.
            MaterialTheme(
                colorScheme = IncodeThemeLocals.colorScheme.current.toMaterial(),
                typography  = IncodeThemeLocals.typography.current.toMaterial(),
                content     = content
            )
        }
    }

    val colorPalette: IncodeColorPalette
        @Composable get() = IncodeThemeLocals.colorPalette.current

    val colorScheme: IncodeColorScheme
        @Composable get() = IncodeThemeLocals.colorScheme.current

    val typography: IncodeTypography2
        @Composable get() = IncodeThemeLocals.typography.current

    val components: IncodeComponents
        @Composable get() = IncodeThemeLocals.components.current

    val isDarkMode: Boolean
        /**
         * Dark mode is inferred from the scheme's type, which already reflects the SYSTEM
         * resolution above.
         */
        @Composable get() = colorScheme is IncodeColorSchemeDark
}
