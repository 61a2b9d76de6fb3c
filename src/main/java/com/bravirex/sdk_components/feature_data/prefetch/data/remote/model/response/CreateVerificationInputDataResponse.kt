/*
 * Serializable holder for a text value and a list of consents.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null, and the consent property reads the plural "consents" key.
 */
@Serializable
data class CreateVerificationInputDataResponse(
    @SerialName("text") val text: String? = null,
    @SerialName("consents") val consent: List<Consent>? = null
)
