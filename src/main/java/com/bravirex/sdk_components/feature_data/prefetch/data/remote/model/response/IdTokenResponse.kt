/*
 * Models a decoded JSON response holding a merchant's id, read from the "_id" key, and its
 * business name.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the tags key is absent, tags decodes to null.
 */
@Serializable
data class IdTokenResponse(
    @SerialName("_id")
    val merchantId: String,
    val businessName: String,
    val tags: List<String>? = null
)
