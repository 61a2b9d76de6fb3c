/*
 * Serializable request payload with battery level and state, both optional strings that default to
 * null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BatteryData (
    @SerialName("level")
    val level: String? = null,
    @SerialName("state")
    val state: String? = null
)
