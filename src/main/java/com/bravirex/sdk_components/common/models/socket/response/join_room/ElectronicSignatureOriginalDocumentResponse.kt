/*
 * Decodes the JSON key publicUrl via kotlinx.serialization; publicUrl stays null when the key is
 * missing.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ElectronicSignatureOriginalDocumentResponse(
    @SerialName("publicUrl")
    val publicUrl: String? = null,
)
