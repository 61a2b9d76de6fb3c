/*
 * Serializable payload of a user-action event; userActionType is raw JSON, so any state shape
 * fits.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal class UserActionAnalyticsEventData(
    val userActionType: JsonElement,
    val currentScreen: String,
    val uiElement: String
)
