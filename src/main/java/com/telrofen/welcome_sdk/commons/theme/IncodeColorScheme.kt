/*
 * Holds one display mode's colour roles as constructor values and derives everything else from
 * them. The screen neutrals, the primary and secondary button states and the Material ColorScheme
 * are all getters that read those roles, so they always follow the palette and subclass that built
 * the scheme. The spinner surfaces default to the container and pressed-background roles unless a
 * subclass passes its own. Because the derived colours are computed on each read rather than
 * stored, a subclass that passes a different role changes every button and Material colour based
 * on that role.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colour roles of one display mode, which IncodeColorSchemeLight and IncodeColorSchemeDark
 * take from a palette; the spinner colours default to the container and pressed-background roles.
 * The screen, button and Material colours follow from the roles (written from its callers).
 */
@Immutable
@Keep
abstract class IncodeColorScheme(
    val colorPalette: IncodeColorPalette,
    val text: Color,
    val textLowEmphasis: Color,
    val textHighEmphasis: Color,
    val textAlert: Color,
    val linkNormal: Color,
    val linkHover: Color,
    val linkClick: Color,
    val linkText: Color,
    val defaultBackground: Color,
    val backgroundHover: Color,
    val backgroundClick: Color,
    val backgroundDisabled: Color,
    val surfaceNormal: Color,
    val surfaceHover: Color,
    val surfaceClick: Color,
    val surfaceSelected: Color,
    val surfaceAlertErrorSoft: Color,
    val surfaceAlertWarnSoft: Color,
    val surfaceAlertSuccessSoft: Color,
    val surfaceAlertErrorStrong: Color,
    val surfaceAlertWarnStrong: Color,
    val surfaceAlertSuccessStrong: Color,
    val borderNormal: Color,
    val borderDisabled: Color,
    val containerNormal: Color,
    val containerDisabled: Color,
    val containerAlertError: Color,
    val containerAlertWarn: Color,
    val containerAlertSuccess: Color,
    val buttonNormal: Color,
    val buttonLowEmphasis: Color,
    val buttonHighEmphasis: Color,
    val buttonSelected: Color,
    val buttonError: Color,
    val buttonWarn: Color,
    val buttonSuccess: Color,
    val iconNormal: Color,
    val iconHover: Color,
    val iconClick: Color,
    val iconDisabled: Color,
    val iconPrimary: Color,
    val iconSecondary: Color,
    val iconError: Color,
    val iconWarn: Color,
    val iconSuccess: Color,
    val spinnerSurfacePrimary: Color = containerNormal,
    val spinnerSurfaceSecondary: Color = backgroundClick,
) {
    /** The neutral behind a screen. */
    val surfaceNeutralLight: Color get() = defaultBackground

    /** The neutral that stands out on surfaceNeutralLight (footer text). */
    val surfaceNeutralDark: Color get() = textHighEmphasis

    /** A sheet's surface over the screen. */
    val surfaceSecondary50: Color get() = surfaceNormal
    // These are alternative names for existing roles and add no colour of their own.
    val textBodyPrimary: Color get() = textHighEmphasis
    val iconWarning: Color get() = iconWarn

    // The primary button is filled with the container colour and turns to the link hover and click
    // colours while hovered or pressed.
    val buttonPrimarySurfaceDefault: Color get() = containerNormal
    val buttonPrimarySurfaceHover: Color get() = linkHover
    val buttonPrimarySurfacePressed: Color get() = linkClick
    val buttonPrimarySurfaceDisabled: Color get() = containerDisabled
    // Primary button text is the palette's neutral in both modes, which is white with the default
    // palette.
    val buttonPrimaryTextDefault: Color get() = colorPalette.neutral
    val buttonPrimaryTextDisabled: Color get() = buttonLowEmphasis

    // The secondary button is outlined on the screen background, and its text and border both take
    // the link colours. When it is disabled, the surface stays the default background, so only the
    // text and border show the disabled state.
    val buttonSecondarySurfaceDefault: Color get() = defaultBackground
    val buttonSecondarySurfaceHover: Color get() = backgroundHover
    val buttonSecondarySurfacePressed: Color get() = backgroundClick
    val buttonSecondarySurfaceDisabled: Color get() = defaultBackground
    val buttonSecondaryTextDefault: Color get() = linkNormal
    val buttonSecondaryTextDisabled: Color get() = buttonLowEmphasis
    val buttonSecondaryBorderDefault: Color get() = linkNormal
    val buttonSecondaryBorderHover: Color get() = linkHover
    val buttonSecondaryBorderPressed: Color get() = linkClick
    val buttonSecondaryBorderDisabled: Color get() = borderDisabled

    /** Material's scheme of the same mode, so Material components draw in these roles. */
    fun toMaterial(): ColorScheme {
        // Only an IncodeColorSchemeDark instance starts from Material's dark defaults; every other
        // subclass gets the light base. Roles that are not copied below keep those defaults for
        // the chosen mode.
        val base = if (this is IncodeColorSchemeDark) darkColorScheme() else lightColorScheme()
        // Surface and background both resolve to defaultBackground, because surfaceNeutralLight
        // reads it. The error colour is the alert container rather than the text alert colour.
        return base.copy(
            primary = containerNormal,
            onPrimary = buttonPrimaryTextDefault,
            secondary = iconSecondary,
            background = defaultBackground,
            onBackground = textHighEmphasis,
            surface = surfaceNeutralLight,
            onSurface = textHighEmphasis,
            error = containerAlertError,
            outline = borderNormal,
        )
    }
}
