/*
 * Deserializes merchant details, with the JSON key _id filling merchantId; neither field has a
 * default.
 */
package com.bravirex.sdk_components.feature_data.prefetch.domain.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class IdTokenResponse(
    @SerialName("_id")
    val merchantId: String,
    val businessName: String
)
