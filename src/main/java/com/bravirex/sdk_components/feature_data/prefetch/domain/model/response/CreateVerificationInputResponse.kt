/*
 * Pairs an id with the nested data object, which is read from the JSON key "data".
 */
package com.bravirex.sdk_components.feature_data.prefetch.domain.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults mean an empty JSON object decodes with both fields null.
 */
@Serializable
data class CreateVerificationInputResponse(
    @SerialName("id")
    val id: String? = null,

    @SerialName("data")
    val createVerificationInputDataResponse: CreateVerificationInputDataResponse? = null
)
