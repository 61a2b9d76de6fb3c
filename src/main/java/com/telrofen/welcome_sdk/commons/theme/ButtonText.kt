package com.telrofen.welcome_sdk.commons.theme

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.commons.serialization.ColorStateSerializer
import kotlinx.serialization.Serializable

/**
 * Button text colors per state; fields missing from serialized input fall back to
 * ColorStateFactory.defaultState().
 */
@Serializable
@Keep
data class ButtonText(
    @Serializable(with = ColorStateSerializer::class)
    val default: ColorState = ColorStateFactory.defaultState(),
    @Serializable(with = ColorStateSerializer::class)
    val disabled: ColorState = ColorStateFactory.defaultState(),
)
