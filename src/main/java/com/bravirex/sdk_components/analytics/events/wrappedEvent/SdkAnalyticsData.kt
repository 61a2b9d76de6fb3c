/*
 * Holds an SDK type and version as kotlinx-serializable strings, with no format checks.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
class SdkAnalyticsData(
    val type: String,
    val version: String,
)
