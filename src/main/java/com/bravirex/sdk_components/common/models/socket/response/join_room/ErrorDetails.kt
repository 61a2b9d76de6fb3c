/*
 * Decodes error details in which "text" and "attemptsLeft" both default to null, so either key may
 * be absent from the payload.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorDetails(
    @SerialName("text") val text: String? = null,
    @SerialName("attemptsLeft") val attemptsLeft: Int? = null,
)
