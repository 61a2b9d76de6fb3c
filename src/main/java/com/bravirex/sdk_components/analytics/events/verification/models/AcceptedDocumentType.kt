/*
 * Serializable accepted document type, encoded as a single "id" string field.
 */
package com.bravirex.sdk_components.analytics.events.verification.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class AcceptedDocumentType(
  @SerialName("id")
  val id: String,
)
