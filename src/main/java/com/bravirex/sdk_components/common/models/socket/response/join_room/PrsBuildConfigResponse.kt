/*
 * Groups the required "step" and "settings" objects of a join-room build config, decoded by
 * kotlinx.serialization.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrsBuildConfigResponse(
    @SerialName("step")
    val stepResponse: PrsStepResponse,
    @SerialName("settings")
    val settingsResponse: PrsSettingsResponse,
)
