/*
 * Analytics event named "userAction" that joins an upload state with the screen and UI element
 * where the action took place.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState

internal class UserActionEvent(
    private val uploadState: UploadState,
    private val currentScreen: String,
    private val uiElement: String
) : AnalyticEvent<UserActionAnalyticsEventData>(
    name = "userAction",
    serializer = UserActionAnalyticsEventData.serializer()
) {

    /**
     * Reads the state's JSON on every call, so the state object alone decides what userActionType
     * holds.
     */
    override fun getAnalyticsData() = UserActionAnalyticsEventData(
        userActionType = uploadState.getState(),
        currentScreen = currentScreen,
        uiElement = uiElement
    )

}
