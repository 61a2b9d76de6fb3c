package com.bravirex.sdk_components.feature_data.location.domain.model

import kotlinx.serialization.Serializable

/**
 * Serializes to an object with one string property, data.
 */
@Serializable
data class LocationIntelligenceRequestBody(
    val data: String
)
