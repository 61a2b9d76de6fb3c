/*
 * Describes one serialized input field with its value, label, type, options and validation
 * pattern.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/**
 * Decoding needs only id; other missing properties become null, or false for required.
 */
@Serializable
data class DocumentFields(
    val id: String,
    val value: String? = null,
    val label: String? = null,
    val required: Boolean = false,
    val dynamicInputRequired: String? = null,
    val type: String? = null,
    val options: List<Options>? = null,
    val regex: String? = null,
)
