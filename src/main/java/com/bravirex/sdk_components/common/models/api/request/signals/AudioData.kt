/*
 * Serializable request payload carrying the current audio output volume as an optional string.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AudioData(
    @SerialName("currentAudioOutputVolume")
    val currentAudioOutputVolume: String? = null
)
