/*
 * Serializable device description in which every field defaults to null, so callers may set any
 * subset.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The deviceId property is written and read under the key identifierForVendor rather than its
 * Kotlin name.
 */
@Serializable
data class DeviceData(
    val name: String? = null,
    val model: String? = null,
    @SerialName("identifierForVendor") val deviceId : String? = null,
    val isSimulator : Boolean? = null,
    val orientation: String? = null,
)
