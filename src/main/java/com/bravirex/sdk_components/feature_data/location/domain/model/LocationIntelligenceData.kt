/*
 * Holds the location fields sent in a location request; only accuracy, latitude and longitude may
 * be null.
 */
package com.bravirex.sdk_components.feature_data.location.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationIntelligenceData(
    val accuracy: Float?,
    val latitude: Float?,
    val longitude: Float?,
    val device: String,
    val version: String,
    val browser: String,
    val timestamp: Long,
    val platform: String
)
