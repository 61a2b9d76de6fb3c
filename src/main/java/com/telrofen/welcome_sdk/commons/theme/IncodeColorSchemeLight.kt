/*
 * Builds a light-mode color scheme from a single palette by passing its entries in order to
 * IncodeColorScheme's positional constructor, so each argument's role depends only on that
 * parameter order. Reordering or inserting an argument silently shifts every later role. Palette
 * colors are reused freely: brand500 is passed five times, and the negative600, warning500 and
 * positive600 triple four times.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

/**
 * Equality and hashing come from the palette alone, because it is the only constructor property,
 * so two schemes built from equal palettes compare equal. Keep stops R8 or ProGuard shrinking from
 * removing or renaming the class.
 */
@Immutable
@Keep
data class IncodeColorSchemeLight(
    private val incodeColorPalette: IncodeColorPalette
) : IncodeColorScheme(
    incodeColorPalette,

    incodeColorPalette.brand500,
    incodeColorPalette.neutral,
    incodeColorPalette.black,

    incodeColorPalette.brand50,
    incodeColorPalette.brand400,
    incodeColorPalette.brand500,
    incodeColorPalette.brand600,
    incodeColorPalette.neutral,

    incodeColorPalette.gray50,
    incodeColorPalette.gray100,
    incodeColorPalette.gray200,
    incodeColorPalette.gray300,
    incodeColorPalette.gray500,
    incodeColorPalette.gray700,
    incodeColorPalette.gray800,
    incodeColorPalette.gray900,

    incodeColorPalette.negative50,
    incodeColorPalette.warning50,
    incodeColorPalette.positive50,

    incodeColorPalette.negative600,
    incodeColorPalette.warning500,
    incodeColorPalette.positive600,

    incodeColorPalette.gray500,
    incodeColorPalette.gray800,
    incodeColorPalette.brand500,
    incodeColorPalette.gray50,
    incodeColorPalette.negative600,
    incodeColorPalette.warning500,
    incodeColorPalette.positive600,

    incodeColorPalette.gray100,
    incodeColorPalette.gray300,
    incodeColorPalette.gray500,
    incodeColorPalette.brand500,
    incodeColorPalette.negative600,
    incodeColorPalette.warning500,
    incodeColorPalette.positive600,

    incodeColorPalette.gray800,
    incodeColorPalette.gray500,
    incodeColorPalette.gray300,
    incodeColorPalette.gray0,
    incodeColorPalette.brand500,
    incodeColorPalette.brandSecondary500,

    // The two trailing color parameters keep their default values
    incodeColorPalette.negative600,
    incodeColorPalette.warning500,
    incodeColorPalette.positive600

)
