/*
 * Decodes the JSON keys templates and acceptanceCriteria into nullable fields that default to
 * null, so either key may be absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ElectronicSignatureResponse(
    @SerialName("templates")
    val electronicSignatureTemplatesResponse: ElectronicSignatureTemplatesResponse? = null,
    @SerialName("acceptanceCriteria")
    val acceptanceCriteria: AcceptanceCriteria? = null,
)
