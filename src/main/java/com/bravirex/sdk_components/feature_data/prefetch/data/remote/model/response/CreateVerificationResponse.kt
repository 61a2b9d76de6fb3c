/*
 * Models the response to creating a verification, with every field defaulting to null when its key
 * is absent, and finds the voice text and consents by matching input ids to verification types.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateVerificationResponse(
    @SerialName("id") val id: String? = null,
    @SerialName("identity") val identityId: String? = null,
    @SerialName("inputs") val inputs: List<CreateVerificationInputResponse>? = null,
    @SerialName("error") val errorMessage: String? = null,
    @SerialName("isIncodeTemplateMatchingEnabled") val isIncodeTemplateMatchingEnabled: Boolean? = null,

    ) {
    val voiceDataText: String?
        get() {
            // Only the first matching input counts; the result is null if inputs is null, nothing
            // matches, or the data is missing.
            val response =
                inputs?.firstOrNull { it.id == VerificationType.VOICE_LIVENESS.id }
            return response?.createVerificationInputDataResponse?.text
        }
    val consents: List<Consent>
        get() {
            val response =
                inputs?.firstOrNull { it.id == VerificationType.ADDITIONAL_CONSENT.id }
            // Any missing step yields an empty list instead of null.
            return response?.createVerificationInputDataResponse?.consent.orEmpty()
        }
}
