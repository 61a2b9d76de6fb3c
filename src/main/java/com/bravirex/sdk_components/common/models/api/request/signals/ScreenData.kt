/*
 * Carries screen signals for a request body; width, height and brightness are nullable strings,
 * not numbers, defaulting to null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScreenData(
    @SerialName("width")
    val width: String? = null,
    @SerialName("height")
    val height: String? = null,
    @SerialName("brightness")
    val brightness: String? = null,
)
