/*
 * Holds location settings decoded by kotlinx.serialization from a join-room socket response.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName

/**
 * With no defaults, decoding fails if any of the three keys is missing.
 */
@kotlinx.serialization.Serializable
data class LocationAccuracyParams(
    @SerialName("mandatory")
    val isLocationFlowMandatory: Boolean,

    @SerialName("accuracy")
    val locationAccuracy: Float,

    @SerialName("timeout")
    val timeOutInSeconds: Int,
)
