/*
 * Serializable pair of required strings, encoded under the keys "name" and "biometryType" with no
 * defaults.
 */
package com.bravirex.sdk_components.analytics.events.verification.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class BiometricVerificationData(
  @SerialName("name")
  val name: String,
  @SerialName("biometryType")
  val biometryType: String,
)
