package com.bravirex.sdk_components.analytics.events.process

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Represents complex analytics event data for a process state.
 *
 * This data structure is used to represent analytics event data related to different process states.
 *
 * @param state A JsonElement representing the process state, which can be a simple primitive value or a complex object.
 * @param biometryType A string representing the biometry type associated with the process state.
 */
@Serializable
internal class ProcessStateAnalyticsEventData(
        @SerialName("state") val state: JsonElement,
        @SerialName("details") val biometryType: String
)
