/*
 * Pairs an id with a nested object that holds text and consents.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "data" key fills the nested field, and absent keys leave null.
 */
@Serializable
data class CreateVerificationInputResponse(
    @SerialName("id") val id: String? = null,
    @SerialName("data") val createVerificationInputDataResponse: CreateVerificationInputDataResponse? = null
)
