/*
 * Deserializes an error body whose JSON "code" becomes a string code and whose "details" becomes
 * the nested details; a field that is absent becomes null.
 */
package com.bravirex.sdk_components.common.models.api.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class VerificationErrorCodeResponse(
    @SerialName("code")
    val verificationProcessErrorCode: String? = null,

    @SerialName("details")
    val verificationErrorDetailsResponse: VerificationErrorDetailsResponse? = null
)
