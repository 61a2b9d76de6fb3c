/*
 * Serializable consent payload holding the privacy policy ID and the consent text ID, both
 * nullable and defaulting to null, so either may be left unset.
 */
package com.bravirex.sdk_components.common.models.api.request.privacy_policy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserConsentRequestData(
    @SerialName("consentPrivacyPolicyId")
    val consentPrivacyPolicyId: String? = null,
    @SerialName("consentTextId")
    val consentTextId: String? = null
)
