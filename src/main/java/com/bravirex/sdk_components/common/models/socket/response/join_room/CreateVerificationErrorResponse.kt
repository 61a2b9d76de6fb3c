package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of a refused request, e.g. a 409 whose data.mode is "block" or "block-custom".
 */
@Serializable
data class CreateVerificationErrorResponse(
    @SerialName("code") val code: String? = null,
    @SerialName("message") val message: String? = null,
    @SerialName("data") val data: CreateVerificationErrorResponseData? = null,
)
