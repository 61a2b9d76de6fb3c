/*
 * Decodes a custom document's example hint images: front must be present, while back becomes null
 * when the JSON omits it.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomDocumentImagesResponse(
  @SerialName("front") val front: CustomDocumentHintImage,
  @SerialName("back") val back: CustomDocumentHintImage? = null
)
