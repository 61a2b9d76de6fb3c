/*
 * Holds the payload of a verification analytics event as a kotlinx-serializable class: state and
 * step stay raw JSON elements, and each required-document group arrives already flattened to one
 * string.
 */
package com.bravirex.sdk_components.analytics.events.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal class VerificationAnalyticsEventData(
    @SerialName("requiredDocuments")
    val requiredDocuments: List<String>,
    @SerialName("verificationState")
    val verificationState: JsonElement,
    @SerialName("verificationStep")
    val verificationStep: JsonElement,
    @SerialName("requiredDocumentsCount")
    val requiredDocumentsCount: Int,
    @SerialName("biometryType")
    val biometryType: String
)
