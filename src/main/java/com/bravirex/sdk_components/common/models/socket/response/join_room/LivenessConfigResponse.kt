/*
 * Carries optional liveness-check switches as nullable booleans decoded with
 * kotlinx.serialization.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when a key is missing, so callers must tell an absent value
 * apart from an explicit false.
 */
@Serializable
data class LivenessConfigResponse(
    val isDigitalSpoofEnabled: Boolean? = null,
    val isFaceEvasionEnabled: Boolean? = null,
    val isAgeVerificationEnabled: Boolean? = null,

    val validateFaceMask: Boolean? = null,
    val validateLenses: Boolean? = null,
    val validateHeadCover: Boolean? = null,
    val validateClosedEyes: Boolean? = null,
)
