/*
 * Serializable biometryUpload payload: the upload state as raw JSON beside the biometry type.
 */
package com.bravirex.sdk_components.analytics.events.biometric

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class BiometryVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val biometryType: String,
)
