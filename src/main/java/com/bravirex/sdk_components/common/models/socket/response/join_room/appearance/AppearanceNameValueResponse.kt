/*
 * Holds one appearance name/value pair; either field stays null when missing from the JSON.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room.appearance

import kotlinx.serialization.Serializable

@Serializable
data class AppearanceNameValueResponse(
    val name: String? = null,
    val value: String? = null
)
