package com.telrofen.welcome_sdk.commons.serialization

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight

/**
 * The string forms the theme serializers read and write: a font weight as its number (also the key
 * of a font in a family), a colour as `#AARRGGBB` (`#RRGGBB` is read too).
 */
internal object SerialValueCodec {

    fun fontWeightToString(weight: FontWeight): String = weight.weight.toString()

    fun fontWeightFromString(value: String): FontWeight = FontWeight(value.trim().toInt())

    fun weightKey(weight: FontWeight): String = fontWeightToString(weight)

    fun weightFromKey(key: String): FontWeight = fontWeightFromString(key)

    fun parseColorValue(value: String): Color = Color(android.graphics.Color.parseColor(value.trim()))

    fun formatColorValue(color: Color): String = String.format("#%08X", color.toArgb())
}
