/*
 * Decodes a product entry with kotlinx.serialization, reading the JSON key webContainerConfig into
 * prsConfigResponse; both fields are required.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrsProductResponse(
    val name: String,
    @SerialName("webContainerConfig") val prsConfigResponse: PrsConfigResponse
)
