/*
 * Upload state for a user selection, pairing the fixed name "selected" with the item the user
 * chose.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import com.bravirex.sdk_components.analytics.events.uploadState.ComplexUploadState

internal class Selected(
    private val newItem: String
) : ComplexUploadState<UserSelectionEventData>(
    UserSelectionEventData.serializer()
) {
    /**
     * Builds a new payload from the stored item on every call.
     */
    override fun content() = UserSelectionEventData(
        name = "selected",
        newItem = newItem
    )
}
