/*
 * Groups a button's four interaction-state colors into one serializable value, each encoded
 * through ColorStateSerializer.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.commons.serialization.ColorStateSerializer
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so decoding input that omits a state yields
 * ColorStateFactory.defaultState() rather than failing.
 */
@Serializable
@Keep
data class ButtonSurface(
    @Serializable(ColorStateSerializer::class)
    val default: ColorState = ColorStateFactory.defaultState(),
    @Serializable(ColorStateSerializer::class)
    val hover: ColorState = ColorStateFactory.defaultState(),
    @Serializable(ColorStateSerializer::class)
    val pressed: ColorState = ColorStateFactory.defaultState(),
    @Serializable(ColorStateSerializer::class)
    val disabled: ColorState = ColorStateFactory.defaultState(),
)
