/*
 * Decodes a socket reply listing allowed regions; a missing "allowedRegions" key leaves the list
 * null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IpValidationResponse(
    @SerialName("allowedRegions")
    val allowedRegions: List<AllowedRegionsCountryResponse>? = null,
)
