/*
 * Serializable model holding a mode and two time fields as unparsed strings.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let payloads that lack any of these keys still decode.
 */
@Serializable
data class CreateVerificationErrorResponseData(
    @SerialName("mode")
    val mode: String? = null,
    @SerialName("expiredAt")
    val expiredAt: String? = null,
    @SerialName("createdAt")
    val createdAt: String? = null
)
