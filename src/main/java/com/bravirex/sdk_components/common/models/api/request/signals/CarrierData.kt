/*
 * Serializable carrier signal whose fields all default to null; isoCountryCode is written under
 * the key "isocc", while the other fields keep their property names.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarrierData(
    val isVoip: Boolean? = null,
    val name: String? = null,
    @SerialName("isocc") val isoCountryCode: String? = null
)
