package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.font.FontFamily

/** The typography a theme configures (written from `FamilySerializer`, its caller). */
@Keep
object IncodeTypography {
    /** The font family of body text and that of display text (titles). */
    @Immutable
    @Keep
    data class Family(val text: FontFamily, val display: FontFamily)
}
