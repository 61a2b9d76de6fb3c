/*
 * Serializable payload for email verification: the upload state as JSON and an optional code retry
 * count.
 */
package com.bravirex.sdk_components.analytics.events.email

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal class EmailVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val codeRetriesCount: Int? = null,
)
