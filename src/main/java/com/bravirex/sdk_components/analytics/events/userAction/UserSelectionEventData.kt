/*
 * Serializable payload for a selection: an event name and the chosen item.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import kotlinx.serialization.Serializable

@Serializable
internal class UserSelectionEventData(
    val name: String,
    val newItem: String
)
