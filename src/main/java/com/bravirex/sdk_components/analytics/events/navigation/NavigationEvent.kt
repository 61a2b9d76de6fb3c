/*
 * Analytics event named "navigation" that reports the current screen and the state's id, using the
 * payload's generated serializer.
 */
package com.bravirex.sdk_components.analytics.events.navigation

import com.bravirex.sdk_components.analytics.events.AnalyticEvent

internal class NavigationEvent(
    private val currentScreen: String,
    private val navigationState: NavigationState
) : AnalyticEvent<NavigationAnalyticsEventData>(
    name = "navigation",
    serializer = NavigationAnalyticsEventData.serializer()
) {
    /**
     * The enum is sent as its id, so OPENED becomes "opened".
     */
    override fun getAnalyticsData(): NavigationAnalyticsEventData = NavigationAnalyticsEventData(
        currentScreen = currentScreen,
        navigationState = navigationState.id
    )
}
