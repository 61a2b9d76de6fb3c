/*
 * One web container input configuration from the join-room socket response, decoded by
 * kotlinx.serialization.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only order has a default. Under default Json settings, it is the only key that can be absent;
 * the nullable URIs accept an explicit null.
 */
@Serializable
data class WebContainerConfigResponse(
    @SerialName("inputId")
    val inputID: String,
    @SerialName("iconUri")
    val iconURI: String?,
    @SerialName("retrievingUri")
    val retrievingURI: String?,
    @SerialName("translationUri")
    val translationURI: String?,
    @SerialName("order")
    val order: String? = null
)
