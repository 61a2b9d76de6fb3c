/*
 * Serializable request payload holding one application version string, sent under the key
 * "version".
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApplicationData(
    @SerialName("version")
    val version: String = "3.42.27"
)
