/*
 * Payload for kotlinx.serialization that holds an upload state as an untyped JSON element, so any
 * JSON shape passes through.
 */
package com.bravirex.sdk_components.analytics.events.webVerification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class WebVerificationAnalyticsEventData internal constructor(
    @SerialName("uploadState")
    val uploadState: JsonElement
)
