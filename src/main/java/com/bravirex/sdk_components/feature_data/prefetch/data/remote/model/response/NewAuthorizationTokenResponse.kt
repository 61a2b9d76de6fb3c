/*
 * Models a token response decoded from JSON, mapping its snake_case keys onto camelCase
 * properties.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both tokens are required, so decoding fails if either is missing. errorMessage stays null unless
 * an "error" key is present.
 */
@Serializable
data class NewAuthorizationTokenResponse(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("id_token")
    val idToken: String,
    @SerialName("error")
    val errorMessage: String? = null
)
