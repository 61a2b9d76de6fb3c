/*
 * Pairs a verification id with a SignalsData payload, which is serialized under the name
 * mobileSignal rather than signalsData.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignalsDataBody(
    val verificationId: String,
    @SerialName("mobileSignal") val signalsData: SignalsData
)
