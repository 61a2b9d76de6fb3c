/*
 * Converts a consent response into ConsentDetails, turning each null string into an empty string
 * and a null showCheckBox into false.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.consent_data.ConsentDetails
import com.bravirex.sdk_components.common.models.socket.response.join_room.ConsentDetailsResponse

internal fun ConsentDetailsResponse.toConsentDetails(): ConsentDetails = ConsentDetails(
    consentText = consentText.orEmpty(),
    link = link.orEmpty(),
    consentPrivacyPolicyFileUrl = consentPrivacyPolicyFileUrl.orEmpty(),
    consentPrivacyPolicyId = consentPrivacyPolicyId.orEmpty(),
    consentTextId = consentTextId.orEmpty(),
    showCheckBox = showCheckBox ?: false,
    buttonText = buttonText.orEmpty()
)
