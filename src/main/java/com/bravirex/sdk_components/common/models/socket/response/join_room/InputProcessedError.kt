package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The error of a processed input: its code (e.g. "selfiePhoto.noFace"), whether the input may be
 * left, and the details the server adds (a text, the attempts left).
 */
@Serializable
data class InputProcessedError(
    @SerialName("code") val code: String? = null,
    @SerialName("optional") val optional: Boolean? = null,
    @SerialName("details") val details: ErrorDetails? = null,
)
