/*
 * Holds a reusage socket response's data, decoded with kotlinx.serialization; all fields are
 * nullable and default to null, so absent JSON keys decode as null.
 */
package com.bravirex.sdk_components.common.models.socket.response.reusage

import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName fixes the JSON key, so renaming a property leaves the wire format unchanged.
 */
@Serializable
internal data class ReusageDataResponse(
    @SerialName("found")
    val found: Boolean? = null,
    @SerialName("inputs")
    val inputs: List<InputProcessedResponse>? = null,
    @SerialName("phoneNumber")
    val phoneNumber: List<String>? = null,
    @SerialName("profileId")
    val profileId: String? = null,
)
