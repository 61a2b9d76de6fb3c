/*
 * Holds a serializable button border whose width and radius default to Dp.Unspecified and go
 * through DpSerializer, with checks for which parts are unset.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import androidx.compose.ui.unit.Dp
import com.telrofen.welcome_sdk.commons.serialization.DpSerializer
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ButtonBorder(
    val color: ButtonBorderColor = ButtonBorderColor(),
    @Serializable(with = DpSerializer::class) val width: Dp = Dp.Unspecified,
    @Serializable(with = DpSerializer::class) val radius: Dp = Dp.Unspecified
) {
    fun isUnspecifiedWidth(): Boolean = width == Dp.Unspecified
    fun isUnspecifiedRadius(): Boolean = radius == Dp.Unspecified
    /**
     * True only when width and color are both unset; radius is not considered.
     */
    fun isWidthAndColorUnspecified(): Boolean = isUnspecifiedWidth() && color.isUnspecified
}
