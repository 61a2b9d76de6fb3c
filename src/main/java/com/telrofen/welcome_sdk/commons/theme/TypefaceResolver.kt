package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont

/**
 * Finds the font resources a theme's typography names, and names them back (written from
 * `FamilySerializer`, its caller).
 */
interface TypefaceResolver {
    fun resourceName(font: ResourceFont): String

    fun resolveFont(name: String, weight: FontWeight): Font

    /** A variable font, which covers every weight. */
    fun resolveVariable(name: String): Font
}
