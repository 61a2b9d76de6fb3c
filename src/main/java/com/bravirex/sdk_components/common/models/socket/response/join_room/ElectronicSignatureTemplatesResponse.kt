/*
 * Decodes the electronic signature templates payload; neither "order" nor "list" has a default
 * value, so decoding fails when either key is missing.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ElectronicSignatureTemplatesResponse(
    @SerialName("order") val order: List<String>,
    @SerialName("list") val documents: List<ElectronicSignatureDocumentListResponse>
)
