/*
 * Serializable Bluetooth signal holding one optional availability flag, written under the key
 * "available"; it defaults to null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlueToothData(
    @SerialName("available")
    val isAvailable: Boolean? = null
)
