/*
 * Holds a screen's width and height as kotlinx-serializable Ints, with no range checks.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

@Serializable
class ScreenAnalyticsData(
    val width: Int,
    val height: Int,
)
