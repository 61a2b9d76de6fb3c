package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * A state reported as a JSON object, encoded from content() with the given serializer.
 */
abstract class ComplexUploadState<T>(private val serializer: KSerializer<T>) : UploadState() {
    abstract fun content(): T

    override fun getState(): JsonElement = Json.encodeToJsonElement(serializer, content())
}
