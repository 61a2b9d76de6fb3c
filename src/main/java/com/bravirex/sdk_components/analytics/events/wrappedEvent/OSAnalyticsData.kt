/*
 * Serializable operating system description whose name and version strings map to JSON keys of the
 * same names.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OSAnalyticsData(
    @SerialName("name")
    val name: String,
    @SerialName("version")
    val version: String
)
