/*
 * Serializable payload for the e-sign event: the upload state as raw JSON, a document count, and
 * an optional error serialized under the key "message".
 */
package com.bravirex.sdk_components.analytics.events.eSign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal class ESignVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val documentsToSignCount: Int,
    @SerialName("message") val errorMessage: String?,
)
