/*
 * Serializable document verification data: a name, an integer group, and a list of
 * AcceptedDocumentType objects, each nested as its own "id" entry.
 */
package com.bravirex.sdk_components.analytics.events.verification.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class DocumentVerificationData(
  @SerialName("name")
  val name: String,
  @SerialName("group")
  val group: Int,
  @SerialName("acceptedDocumentTypes")
  val acceptedDocumentTypes: List<AcceptedDocumentType>,
)
