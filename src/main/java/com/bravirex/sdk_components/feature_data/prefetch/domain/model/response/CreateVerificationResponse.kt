/*
 * Deserializes a verification-creation reply whose JSON keys identity and error fill renamed
 * fields, and reads voice text and consents from the input whose id matches a verification type.
 */
package com.bravirex.sdk_components.feature_data.prefetch.domain.model.response

import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateVerificationResponse(
    val id: String? = null,
    @SerialName("identity")
    val identityId: String? = null,
    val inputs: List<CreateVerificationInputResponse>? = null,
    @SerialName("error")
    val errorMessage: String? = null,
) {

    fun getVoiceDataText() = inputs
        ?.find { it.id == VerificationType.VOICE_LIVENESS.id }
        ?.createVerificationInputDataResponse?.text

    /**
     * Gives an empty list, never null, when inputs is null, no input matches, or its consent is
     * null; getVoiceDataText returns null instead.
     */
    fun getConsents() = inputs
        ?.find { it.id == VerificationType.ADDITIONAL_CONSENT.id }
        ?.createVerificationInputDataResponse?.consent ?: listOf()
}
