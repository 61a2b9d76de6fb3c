/*
 * Decodes a step with kotlinx.serialization: a missing iconUri or translationsUri makes decoding
 * fail, while an absent params field becomes null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrsStepResponse(
    @SerialName("iconUri")
    val iconUri: String,
    @SerialName("translationsUri")
    val translationsUri: String,
    @SerialName("params")
    val params: String? = null,
)
