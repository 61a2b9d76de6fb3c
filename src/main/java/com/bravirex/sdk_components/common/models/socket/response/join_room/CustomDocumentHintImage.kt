/*
 * Serializable holder of one publicUrl string; since it has no default, decoding fails when that
 * key is absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomDocumentHintImage(
    @SerialName("publicUrl")
    val publicUrl: String
)
