/*
 * Serializable device description whose name and model strings map to JSON keys of the same names.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DeviceAnalyticsData(
    @SerialName("name")
    val name: String,
    @SerialName("model")
    val model: String
)
