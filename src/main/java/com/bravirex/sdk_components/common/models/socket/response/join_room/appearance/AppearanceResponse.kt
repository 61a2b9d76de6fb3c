/*
 * Decodes appearance data into name/value properties and a display flag, each null when absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room.appearance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppearanceResponse(
    @SerialName("properties")
    val appearancePropertiesResponse: List<AppearanceNameValueResponse>? = null,
    @SerialName("isDisplayedPoweredByMetamap")
    val shouldDisplayedPoweredByMetamap: Boolean? = null
)
