package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.ui.text.font.FontFamily

/** The font families a theme that names none gets: the platform's own (written from its callers). */
object IncodeTypefaceTokens {
    val familyText: FontFamily = FontFamily.Default
    val familyDisplay: FontFamily = FontFamily.SansSerif
}
