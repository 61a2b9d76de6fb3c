/*
 * Holds a decoded token reply whose access and ID tokens are required, while the error text is
 * null when absent.
 */
package com.bravirex.sdk_components.feature_data.prefetch.domain.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class NewAuthorizationTokenResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("id_token") val idToken: String,
    @SerialName("error") val errorMessage: String? = null
)
