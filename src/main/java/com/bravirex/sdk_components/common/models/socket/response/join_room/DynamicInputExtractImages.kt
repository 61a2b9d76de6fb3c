/*
 * Holds front and back image URLs; decoding needs a frontUrl key, even if null, while backUrl may
 * be omitted.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class DynamicInputExtractImages(
    val frontUrl: String?,
    val backUrl: String? = null
)
