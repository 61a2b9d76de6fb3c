/*
 * Holds one input entry decoded by kotlinx.serialization; only id is required, and every other
 * field falls back to null when absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keys "data" and "error" fill inputData and errorResponse; the other keys match the property
 * names.
 */
@Serializable
data class InputResponse(
    val id: String,
    val status: Int? = null,
    val group: Int? = null,
    @SerialName("data") val inputData: InputDataResponse? = null,
    val optional: Boolean? = null,
    @SerialName("error") val errorResponse: ErrorResponse? = null,
)
