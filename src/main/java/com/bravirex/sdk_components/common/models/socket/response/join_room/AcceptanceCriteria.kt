/*
 * Carries four serializable boolean flags; none has a default, so decoding fails whenever any key
 * is absent.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
data class AcceptanceCriteria(
    val isDocumentsRequired: Boolean,
    val isFaceMatchRequired: Boolean,
    val isFullNameRequired: Boolean,
    val isTouchSignRequired: Boolean
)
