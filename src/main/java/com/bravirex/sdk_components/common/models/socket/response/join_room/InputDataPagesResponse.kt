package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Which pages of a document input the server has accepted; a missing key decodes as false.
 */
@Serializable
data class InputDataPagesResponse(
    @SerialName("front") val front: Boolean = false,
    @SerialName("back") val back: Boolean = false,
)
