/*
 * Models one country decoded from JSON with kotlinx.serialization, including its optional document
 * subtypes.
 */
package com.bravirex.sdk_components.common.models.socket.response.countries

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing documentSubtypesWithTranslates key decodes to null, while every other key must be
 * present for decoding to succeed.
 */
@Serializable
data class CountryResponse(
    @SerialName("code")
    val code: String,
    @SerialName("name")
    val name: String,
    @SerialName("dialingCode")
    val dialingCode: Int,
    @SerialName("unsupported")
    val unsupported: Boolean,
    @SerialName("documentSubtypesWithTranslates")
    val documentSubtypes: List<DocumentSubtypeResponse>? = null,
)
