/*
 * Models one document subtype nested in a country's documentSubtypes list.
 */
package com.bravirex.sdk_components.common.models.socket.response.countries

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both id and title keys are required when decoding.
 */
@Serializable
data class DocumentSubtypeResponse(
    @SerialName("id")
    val id: String,
    @SerialName("title")
    val title: String,
)
