/*
 * Decodes a socket reply carrying an id, status, group, optional flag, and data and error
 * payloads; each field defaults to null, so absent JSON keys decode to null without failing.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InputProcessedResponse(
    @SerialName("id")
    val id: String? = null,
    @SerialName("status")
    val status: Int? = null,
    @SerialName("group")
    val group: Int? = null,
    @SerialName("optional")
    val optional: Boolean? = null,
    @SerialName("data")
    val data: InputProcessedData? = null,
    @SerialName("error")
    val error: InputProcessedError? = null,
)
