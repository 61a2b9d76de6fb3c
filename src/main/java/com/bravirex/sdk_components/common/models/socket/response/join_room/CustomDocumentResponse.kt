/*
 * Decodes one custom document description from JSON, including its example images and page count.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Several properties are renamed from their JSON keys (isSkippable, example, isSingleFile, type);
 * none has a default, so decoding fails when any key is absent.
 */
@Serializable
data class CustomDocumentResponse(
  @SerialName("isSkippable") val skippable: Boolean,
  @SerialName("example") val hintImages: CustomDocumentImagesResponse,
  @SerialName("pages") val pages: Int,
  @SerialName("isSingleFile") val singleFile: Boolean,
  @SerialName("name") val name: String,
  @SerialName("description") val description: String,
  @SerialName("type") val id: String
)
