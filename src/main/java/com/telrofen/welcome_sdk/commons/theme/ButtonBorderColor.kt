/*
 * Holds a button's border colors for its default, hover, pressed and disabled states, serialized
 * through ColorStateSerializer.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.commons.serialization.ColorStateSerializer
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ButtonBorderColor(
    @Serializable(with = ColorStateSerializer::class)
    val default: ColorState = ColorStateFactory.unspecified(),
    @Serializable(with = ColorStateSerializer::class)
    val hover: ColorState = ColorStateFactory.unspecified(),
    @Serializable(with = ColorStateSerializer::class)
    val pressed: ColorState = ColorStateFactory.unspecified(),
    @Serializable(with = ColorStateSerializer::class)
    val disabled: ColorState = ColorStateFactory.unspecified()
) {
    /**
     * True only when all four states equal unspecified, so setting just pressed makes it false.
     */
    val isUnspecified get() = this.default == ColorStateFactory.unspecified()
        && this.hover == ColorStateFactory.unspecified()
        && this.pressed == ColorStateFactory.unspecified()
        && this.disabled == ColorStateFactory.unspecified()
}
