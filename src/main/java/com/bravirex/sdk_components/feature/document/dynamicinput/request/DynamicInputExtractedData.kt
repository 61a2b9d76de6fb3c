package com.bravirex.sdk_components.feature.document.dynamicinput.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DynamicInputExtractedData(
    @SerialName("value")
    val value: String, // Extracted value
    @SerialName("oldValue")
    val oldValue: String, // Old value
    @SerialName("modified")
    val modified: Boolean, // Modified value or not
    @SerialName("required")
    val required: Boolean, // Required field or not
    @SerialName("dynamicInputRequired")
    val dynamicInputRequired: Boolean?, // Required field to show dynamic input or not
    @SerialName("label")
    val label: String // Label
)
