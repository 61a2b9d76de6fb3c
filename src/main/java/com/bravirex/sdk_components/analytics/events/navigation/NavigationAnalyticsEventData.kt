/*
 * Serializable payload of a screen name and a navigation state id, both strings.
 */
package com.bravirex.sdk_components.analytics.events.navigation

import kotlinx.serialization.Serializable

@Serializable
internal class NavigationAnalyticsEventData(
    val currentScreen: String,
    val navigationState: String
)
