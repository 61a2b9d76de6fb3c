/*
 * Posts a user's consent to a privacy policy and consent text for one verification and reports
 * success as a Boolean.
 */
package com.bravirex.sdk_components.featue_common.consent

import com.bravirex.sdk_components.common.api.UserConsentApi
import com.bravirex.sdk_components.common.models.api.request.privacy_policy.UserConsentRequestBody
import com.bravirex.sdk_components.common.models.api.request.privacy_policy.UserConsentRequestData
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import io.ktor.client.request.setBody

/**
 * Sends the user's consent to the privacy policy and consent text for a verification
 */
class ConsentRepo(
    private val consentApi: UserConsentApi,
) {

    suspend fun userConsent(
        verificationId: String,
        consentPrivacyPolicyId: String,
        consentTextId: String,
    ): Boolean {
        val data = UserConsentRequestData(consentPrivacyPolicyId, consentTextId)
        // The verification ID is passed to the call, while both consent IDs go in the body set on
        // the Ktor request builder.
        val consentResponse = consentApi.userConsent(verificationId) {
            setBody(UserConsentRequestBody(userConsentRequestData = data))
        }
        // Any other ApiResponse variant yields false.
        return consentResponse is ApiResponse.Success
    }
}
