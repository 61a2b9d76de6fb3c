/*
 * Decodes a socket error payload; every field defaults to null, so missing keys still decode.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The JSON key details fills detail as a raw JsonElement, so it accepts any JSON shape.
 */
@Serializable
data class ErrorResponse(
    val code: String? = null,
    val severity: String? = null,
    val optional: Boolean? = null,
    @SerialName("details") val detail: JsonElement? = null,
)
