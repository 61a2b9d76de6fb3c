/*
 * Video consent agreement data from the join-room socket response, decoded by
 * kotlinx.serialization.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "script" fills videoConsentText. No field has a default, so decoding fails when any
 * key is missing.
 */
@Serializable
data class VideoAgreementData(
    @SerialName("script")
    val videoConsentText: String,
    @SerialName("textMatching")
    val textMatching: Float,
    @SerialName("language")
    val language: String,
)
