/*
 * Builds the dark color scheme by assigning a fixed shade of the given IncodeColorPalette to every
 * IncodeColorScheme slot, so the whole scheme follows whatever palette is passed in. Backgrounds
 * use the darkest grays (gray900 down to gray500), and surfaces use lighter ones (gray300 up to
 * gray50). Low-emphasis text is black, and high-emphasis text is neutral. Many slots share one
 * shade, so changing one palette entry changes all of them. For example, negative500 feeds
 * surfaceAlertErrorStrong, containerAlertError, buttonError and iconError.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

/**
 * Immutable tells Compose that these values do not change once the object is built. Keep tells
 * code shrinkers not to remove or rename the class. The palette field is private, so outside code
 * reads colors through the inherited scheme slots.
 */
@Immutable
@Keep
data class IncodeColorSchemeDark(
    private val incodeColorPalette: IncodeColorPalette
) : IncodeColorScheme(
    colorPalette = incodeColorPalette,
    text = incodeColorPalette.brand400,
    textLowEmphasis = incodeColorPalette.black,
    textHighEmphasis = incodeColorPalette.neutral,
    textAlert = incodeColorPalette.brand900,
    linkNormal = incodeColorPalette.brand400,
    linkHover = incodeColorPalette.brand500,
    linkClick = incodeColorPalette.brand600,
    linkText = incodeColorPalette.black,
    defaultBackground = incodeColorPalette.gray900,
    backgroundHover = incodeColorPalette.gray800,
    backgroundClick = incodeColorPalette.gray700,
    backgroundDisabled = incodeColorPalette.gray500,
    surfaceNormal = incodeColorPalette.gray300,
    surfaceHover = incodeColorPalette.gray200,
    surfaceClick = incodeColorPalette.gray100,
    surfaceSelected = incodeColorPalette.gray50,
    surfaceAlertErrorSoft = incodeColorPalette.negative950,
    surfaceAlertWarnSoft = incodeColorPalette.warning950,
    surfaceAlertSuccessSoft = incodeColorPalette.positive800,
    surfaceAlertErrorStrong = incodeColorPalette.negative500,
    surfaceAlertWarnStrong = incodeColorPalette.warning400,
    surfaceAlertSuccessStrong = incodeColorPalette.positive600,
    borderNormal = incodeColorPalette.gray300,
    borderDisabled = incodeColorPalette.gray100,
    containerNormal = incodeColorPalette.brand500,
    containerDisabled = incodeColorPalette.gray50,
    containerAlertError = incodeColorPalette.negative500,
    containerAlertWarn = incodeColorPalette.warning400,
    containerAlertSuccess = incodeColorPalette.positive600,
    buttonNormal = incodeColorPalette.gray700,
    buttonLowEmphasis = incodeColorPalette.gray500,
    buttonHighEmphasis = incodeColorPalette.gray300,
    buttonSelected = incodeColorPalette.brand500,
    buttonError = incodeColorPalette.negative500,
    buttonWarn = incodeColorPalette.warning400,
    buttonSuccess = incodeColorPalette.positive600,
    iconNormal = incodeColorPalette.gray50,
    iconHover = incodeColorPalette.gray300,
    iconClick = incodeColorPalette.gray500,
    iconDisabled = incodeColorPalette.gray0,
    iconPrimary = incodeColorPalette.brand500,
    iconSecondary = incodeColorPalette.brandSecondary500,
    iconError = incodeColorPalette.negative500,
    iconWarn = incodeColorPalette.warning400,
    iconSuccess = incodeColorPalette.positive600,
)
