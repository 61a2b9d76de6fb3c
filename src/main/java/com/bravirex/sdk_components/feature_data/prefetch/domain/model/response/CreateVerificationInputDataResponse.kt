/*
 * Holds optional text and a consent list, where the consents are read from the JSON key
 * "consents".
 */
package com.bravirex.sdk_components.feature_data.prefetch.domain.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let absent JSON keys decode without error.
 */
@Serializable
data class CreateVerificationInputDataResponse(
    @SerialName("text")
    val text: String? = null,

    @SerialName("consents")
    val consent: List<Consent>? = null
)
