/*
 * Decodes input data where the JSON key pages fills inputDataPages; both fields default to null
 * when their keys are absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InputDataResponse(
    @SerialName("pages") val inputDataPages: InputDataPagesResponse? = null,
    val countryCode: String? = null
)
