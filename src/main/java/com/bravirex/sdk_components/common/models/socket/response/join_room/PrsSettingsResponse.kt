/*
 * Decodes a settings payload whose required inputs field is a JSON list of strings.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class PrsSettingsResponse(
    val inputs: List<String>
)
