/*
 * Holds a config object decoded with kotlinx.serialization, where privacyPolicyUri is null when
 * the field is absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SdkConfigResponse(
    @SerialName("privacyPolicyUri")
    val privacyPolicyUri: String? = null,
)
