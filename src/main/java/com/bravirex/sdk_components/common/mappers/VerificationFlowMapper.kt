/*
 * Turns a join-room VerificationFlowResponse into the clean VerificationFlow model, filling
 * missing scalar fields with defaults and building the ordered list of verification steps.
 * toVerificationFlow copies the scalar fields and hands step building to transformFlowDataToSteps.
 * That function reads the verification patterns and appends steps in a fixed order: location
 * intelligence, document groups, biometry, SMS, email, electronic signature, credit-check consent,
 * then video KYC. The string constants are compared against pattern values from the response, and
 * a biometrics or SMS value that matches none of them adds no step.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.InputIdType
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationPatterns
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse

import kotlinx.serialization.json.Json

/**
 * Matched against the biometrics pattern: "liveness" gives one selfie video step, "selfie" one
 * selfie photo step, and "voice+liveness" two steps.
 */
private const val VALUE_BIOMETRICS_LIVENESS: String = "liveness"
private const val VALUE_BIOMETRICS_SELFIE: String = "selfie"
private const val VALUE_BIOMETRICS_VOICE_LIVENESS: String = "voice+liveness"
/**
 * Matched against phoneOwnershipValidation, where each value sets the optional and skipOTPSMS
 * flags of a single SmsUpload step.
 */
private const val SMS_OPTIONAL: String = "sms+optional"
private const val SMS_NOT_NEEDED: String = "sms_not_needed"
private const val SMS_NOT_NEEDED_OPTIONAL: String = "sms_not_needed+optional"
private const val SMS: String = "sms"
/**
 * The only email pattern value that suppresses the email step.
 */
private const val NONE: String = "none"

/**
 * Missing id and name become the literal "NONE", missing flags become false and missing
 * supportedCountries an empty list. A null pinnedCountries passes through as pinnedCountries
 * unchanged.
 */
fun VerificationFlowResponse.toVerificationFlow(
    json: Json,
    appearanceData: AppearanceData
) = VerificationFlow(
    id = id ?: "NONE",
    name = name ?: "NONE",
    verificationSteps = transformFlowDataToSteps(this, json),
    denyUploadsFromMobileGallery = denyUploadsFromMobileGallery ?: false,
    pinnedCountries = pinnedCountries,
    supportedCountries = supportedCountries ?: emptyList(),
    logoUrl = this.logoUrl,
    ipValidation = ipValidationResponse?.toIpValidation(),
    verificationPatterns = VerificationPatterns(
        verificationPatternsResponse?.brazilCreditCheck ?: false,
        verificationPatternsResponse?.colombianCreditCheck ?: false
    ),
    appearanceData = appearanceData,
    livenessConfig = livenessConfigResponse?.toLivenessConfig()
)

private fun transformFlowDataToSteps(
    verificationFlow: VerificationFlowResponse,
    json: Json
): List<VerificationStep> = mutableListOf<VerificationStep>().apply {
    val verificationPatterns = verificationFlow.verificationPatternsResponse

    // The location step is added only when the flag is explicitly true and the metadata is
    // present, and it always comes first.
    if (verificationPatterns?.isHighAccuracyLocationValidation == true && verificationFlow.locationIntelligenceFlowMetadata != null) {
        add(verificationFlow.locationIntelligenceFlowMetadata.toLocationIntelligenceFlowDataMapper())
    }

    verificationFlow.toDocuments(json).forEachIndexed { index, docs ->
        val inputIdType: InputIdType = if (docs.all { document -> document is CustomDoc }) {
            InputIdType.CUSTOM_DOCUMENT_PHOTO
        } else {
            InputIdType.DOCUMENT_PHOTO
        }

        // Null tags count as no skip tag. The result is the same for every group, because it
        // depends only on the flow.
        val isThisDocFlowOmitable = verificationFlow.tags?.contains("can-skip-document-verification") ?: false
        val isCustomDoc = inputIdType == InputIdType.CUSTOM_DOCUMENT_PHOTO
        // Custom-document groups can never be skipped. For example, with the skip tag present, a
        // group that mixes custom and other documents is DOCUMENT_PHOTO, so it becomes skippable.
        val canOmitThisFlow = !isCustomDoc && isThisDocFlowOmitable

        add(DocumentVerificationStep(docs, index, canOmitThisFlow, inputIdType.inputId))
    }

    verificationPatterns?.biometrics?.let { biometry ->
        when (biometry) {
            VALUE_BIOMETRICS_LIVENESS -> {
                add(BiometryUpload(BiometryType.SELFIE_VIDEO, InputIdType.SELFIE_VIDEO.inputId))
            }
            VALUE_BIOMETRICS_SELFIE -> {
                add(BiometryUpload(BiometryType.SELFIE, InputIdType.SELFIE_PHOTO.inputId))
            }
            // The voice step is added before the selfie video step, so the user meets them in that
            // order.
            VALUE_BIOMETRICS_VOICE_LIVENESS -> {
                add(BiometryUpload(BiometryType.VOICE_LIVENESS, InputIdType.VOICE_VIDEO.inputId))
                add(BiometryUpload(BiometryType.SELFIE_VIDEO, InputIdType.SELFIE_VIDEO.inputId))
            }
        }
    }

    // A null or unrecognised route adds no SMS step.
    verificationPatterns?.phoneOwnershipValidation?.let { smsRoute ->
        when (smsRoute) {
            SMS_NOT_NEEDED_OPTIONAL -> add(SmsUpload(optional = true, skipOTPSMS = true))
            SMS_OPTIONAL -> add(SmsUpload(optional = true, skipOTPSMS = false))
            SMS -> add(SmsUpload(optional = false, skipOTPSMS = false))
            SMS_NOT_NEEDED -> add(SmsUpload(optional = false, skipOTPSMS = true))
        }
    }

    // A missing email pattern still adds a (mandatory) email step; only "none" skips it
    val emailRoute = verificationPatterns?.emailOwnershipValidation
    // The step is optional only for the exact value "optional". Any other value that is not
    // "none", including null, gives a mandatory step with an attempt limit of 5.
    if (emailRoute != NONE) {
        add(
            EmailVerification(
                optional = emailRoute == "optional",
                attemptLimit = 5,
                coolDown = 30_000
            )
        )
    }

    // A step is added only when the flag is true and the electronic signature response maps to a
    // non-null step.
    if (verificationPatterns?.electronicSignatureDocumentValidation == true) {
        verificationFlow.electronicSignatureResponse?.toESignVerificationStep()?.let { add(it) }
    }

    // At most one consent step is added. If both checks are true, isBrazilianCreditCheck is true,
    // and a Colombian-only check gives false.
    if (verificationPatterns?.brazilCreditCheck == true || verificationPatterns?.colombianCreditCheck == true) {
        add(ConsentVerificationStep(isBrazilianCreditCheck = verificationPatterns?.brazilCreditCheck == true))
    }

    // Video KYC is the last step and needs both the flag and a videoAgreement that maps to a
    // non-null step.
    if (verificationPatterns?.isVideoKYCPresent == true) {
        verificationFlow.videoAgreement?.toVideoKYCStep()?.let { add(it) }
    }
}
