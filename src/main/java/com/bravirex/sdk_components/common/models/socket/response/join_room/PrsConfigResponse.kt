/*
 * Decodes the top-level join-room config: the nested build config under "buildConfig", plus a
 * name, a version and three build URIs as plain strings.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrsConfigResponse(
    @SerialName("buildConfig")
    val buildConfigResponse: PrsBuildConfigResponse,
    val buildName: String,
    val resultsBuildUri: String,
    val settingsBuildUri: String,
    val stepBuildUri: String,
    val version: String,
)
