/*
 * Holds disk space figures as optional strings, serialized by kotlinx.serialization under fixed
 * JSON keys.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys decode to null.
 */
@Serializable
data class DiscData(
    @SerialName("usedSpace")
    val usedSpace: String? = null,
    @SerialName("freeSpace")
    val freeSpace: String? = null,
    @SerialName("totalSpace")
    val totalSpace: String? = null
)
