/*
 * Holds a label and value string pair decoded by kotlinx.serialization, where both keys are
 * required.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

@kotlinx.serialization.Serializable
data class Options (
    val label: String,
    val value: String
)
