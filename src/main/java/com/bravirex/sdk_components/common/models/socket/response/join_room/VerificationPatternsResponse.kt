package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Verification patterns received in the socket join-room response.
 *
 * @param electronicSignatureDocumentValidation Signature validation.
 * @param biometrics Biometrics validation.
 * @param phoneOwnershipValidation Phone ownership validation.
 * @param emailOwnershipValidation Email ownership validation.
 * @param brazilCreditCheck Brazil credit check.
 * @param colombianCreditCheck Colombia credit check.
 * @param userLocationValidation User location check.
 * @param isHighAccuracyLocationValidation High-accuracy location check.
 * @param isVideoKYCPresent Whether video KYC is present.
 */
@Serializable
data class VerificationPatternsResponse(
    @SerialName("electronic-signature-document-validation")
    val electronicSignatureDocumentValidation: Boolean,
    @SerialName("biometrics")
    val biometrics: String,
    @SerialName("phone-ownership-validation")
    val phoneOwnershipValidation: String,
    @SerialName("email-ownership-validation")
    val emailOwnershipValidation: String,
    @SerialName("credit-brazilian-serasa-validation")
    val brazilCreditCheck: Boolean,
    @SerialName("credit-colombian-transunion-validation")
    val colombianCreditCheck: Boolean,
    @SerialName("ip-validation")
    val userLocationValidation: String? = null,
    @SerialName("high-accuracy")
    val isHighAccuracyLocationValidation: Boolean? = null,
    @SerialName("video-agreement-validation")
    val isVideoKYCPresent: Boolean? = null,
)
