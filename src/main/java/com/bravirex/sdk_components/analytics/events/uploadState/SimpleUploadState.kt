/*
 * Base for upload states whose whole state is one fixed string given at construction.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

abstract class SimpleUploadState(private val rawState: String) : UploadState() {
    /**
     * Each call wraps that string, unchanged, as a JSON string primitive.
     */
    override fun getState(): JsonElement = JsonPrimitive(rawState)
}
