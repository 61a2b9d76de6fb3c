/*
 * Maps the dynamic-forms screen's named colours and text styles onto the Incode colour scheme and
 * typography read from composition locals. Each call therefore returns whatever theme encloses the
 * caller, or the light defaults when no theme does.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The colours, text styles and sizes of the dynamic-forms screen (written from its callers), taken
 * from the Incode theme in effect.
 */
object AppTheme {
    object AppColors {
        @Composable
        fun iconTint(): Color = IncodeThemeLocals.colorScheme.current.iconNormal

        @Composable
        fun primaryText(): Color = IncodeThemeLocals.colorScheme.current.textHighEmphasis

        @Composable
        fun textColor(): Color = IncodeThemeLocals.colorScheme.current.text

        /**
         * Hints use the low-emphasis text role, so they stay dimmer than textColor and
         * primaryText.
         */
        @Composable
        fun hintText(): Color = IncodeThemeLocals.colorScheme.current.textLowEmphasis

        @Composable
        fun dividerColor(): Color = IncodeThemeLocals.colorScheme.current.borderNormal

        @Composable
        fun error(): Color = IncodeThemeLocals.colorScheme.current.textAlert
    }

    object Typography {
        @Composable
        fun body(): TextStyle = IncodeThemeLocals.typography.current.secondaryTextStyle()

        @Composable
        fun textStyle(): TextStyle = IncodeThemeLocals.typography.current.primaryTextStyle()

        /**
         * The primary style, as IncodeTypography2.from builds it, is 20 sp in the display family.
         * This title keeps that style's family, weight and colour and only raises the size to 24
         * sp.
         */
        @Composable
        fun titleStyle(): TextStyle = IncodeThemeLocals.typography.current.primaryTextStyle().copy(fontSize = 24.sp)

        @Composable
        fun phoneError(): TextStyle = IncodeThemeLocals.typography.current.footerStyle()
    }

    object Dimensions {
        fun padding4dp(): Dp = 4.dp
    }
}
