/*
 * Serializable request body: a boolean under "skipped", a map of field keys to extracted data
 * under "fields", and a type string.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DynamicInputUpdateRequest(
    @SerialName("skipped") val isDynamicInputRequired: Boolean,
    @SerialName("fields") val data: Map<String, DynamicInputExtractedData>,
    @SerialName("type") val type: String,
)
