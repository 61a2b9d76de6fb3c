/*
 * Serializable body for a dynamic input update, written to JSON with the keys skipped, fields and
 * type instead of its Kotlin property names.
 */
package com.bravirex.sdk_components.analytics.events.dynamicinputcapture

import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputExtractedData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DynamicInputUpdateRequestBody(
    @SerialName("skipped") val isDynamicInputRequired: Boolean,
    @SerialName("fields") val data: Map<String, DynamicInputExtractedData>,
    @SerialName("type") val type: String
)
