/*
 * Serializable body for a user-consent request: an input type defaulting to "user-consent", plus
 * optional consent data written under the JSON key "data".
 */
package com.bravirex.sdk_components.common.models.api.request.privacy_policy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserConsentRequestBody(
    @SerialName("inputType")
    val inputType: String = "user-consent",
    @SerialName("data")
    val userConsentRequestData: UserConsentRequestData? = null
)
