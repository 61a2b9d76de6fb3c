/*
 * Carries network connection signals for a request body, serialized by kotlinx with each JSON key
 * matching its property name.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkData(
    @SerialName("isConnectedViaCellular")
    val isConnectedViaCellular: Boolean? = null,
    @SerialName("isConnectedViaWiFi")
    val isConnectedViaWiFi: Boolean? = null,
    @SerialName("isocc")
    val isocc: String? = null,
)
