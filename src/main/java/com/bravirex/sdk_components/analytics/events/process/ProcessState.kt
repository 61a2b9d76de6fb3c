package com.bravirex.sdk_components.analytics.events.process

import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Represents the common data structure for events related to the upload process.
 *
 * This data structure is used for tracking different stages or events in the upload process.
 *
 * @param state A string representing the state or event related to the upload process.
 */
internal abstract class ProcessState(private val state: String) : UploadState() {

    /**
     * Returns the state or event related to the upload process.
     *
     * @return The state or event value.
     */
    override fun getState(): JsonElement {
        // Wrapping in a JsonPrimitive serializes the state as a plain JSON string; the JsonElement
        // type also lets the event data hold structured objects.
        return JsonPrimitive(state)
    }
}
