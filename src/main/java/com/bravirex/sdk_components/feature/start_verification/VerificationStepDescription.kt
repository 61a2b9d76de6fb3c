/*
 * Maps each kind of verification step to what the start screen shows for it. Built-in step types
 * get a drawable and a string resource from the SDK, while web steps carry a remote icon URI and
 * their already-fetched translation text instead. The single factory picks the pair by the step's
 * runtime type, and for biometry steps by its biometryType as well. Step types it does not list
 * make it throw, so callers must keep those out beforehand.
 */
package com.bravirex.sdk_components.feature.start_verification

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

/**
 * Exactly one display source is filled per instance: image and description for built-in steps, or
 * imageURI and translation for web steps, with the other pair left null.
 */
data class VerificationStepDescription(
    val verificationStep: VerificationStep,
    @DrawableRes val image: Int? = null,
    @StringRes val description: Int? = null,
    val imageURI: String? = null,
    val translation: String? = null
) {
    companion object {
        /**
         * The when checks types in the order written and returns the first match, so a step
         * matching several branches gets the earliest one. For a WebVerificationStep the
         * translation is read when this runs, so a description made before translations arrive
         * keeps null.
         */
        fun fromVerificationStep(verificationStep: VerificationStep): VerificationStepDescription {
            return when (verificationStep) {
                is DocumentVerificationStep -> VerificationStepDescription(
                    verificationStep,
                    R.drawable.metamap_ic_document_icon,
                    R.string.metamap_label_upload_photos_proving_your_identity
                )
                is BiometryUpload -> {
                    // SELFIE and SELFIE_VIDEO share the selfie icon and differ only in their
                    // label. Every other biometry type falls through to the voice liveness icon
                    // and title.
                    when (verificationStep.biometryType) {
                        BiometryType.SELFIE -> VerificationStepDescription(
                            verificationStep,
                            R.drawable.metamap_ic_selfie,
                            R.string.metamap_label_take_a_selfie
                        )
                        BiometryType.SELFIE_VIDEO -> VerificationStepDescription(
                            verificationStep,
                            R.drawable.metamap_ic_selfie,
                            R.string.metamap_label_record_a_short_selfie_video
                        )
                        else -> VerificationStepDescription(
                            verificationStep,
                            R.drawable.metamap_ic_biometric_selfie_voice,
                            R.string.metamap_label_voiceliveness_title
                        )
                    }
                }
                is ESignVerificationStep -> VerificationStepDescription(
                    verificationStep,
                    R.drawable.metamap_ic_esign,
                    R.string.metamap_label_signature_centerTitle
                )
                is SmsUpload -> VerificationStepDescription(
                    verificationStep,
                    R.drawable.metamap_ic_phone,
                    R.string.metamap_label_sms_check_action
                )
                is EmailVerification -> VerificationStepDescription(
                    verificationStep,
                    R.drawable.metamap_ic_email_verification_step,
                    R.string.metamap_label_email_validation_action
                )
                is WebVerificationStep -> VerificationStepDescription(
                    verificationStep,
                    imageURI = verificationStep.iconURI,
                    translation = verificationStep.translation
                )
                is LocationIntelligenceStep -> VerificationStepDescription(
                    verificationStep,
                    R.drawable.metamap_ic_location_verification_step,
                    R.string.metamap_label_location_validation_action
                )
                is VideoKYCStep -> VerificationStepDescription(
                    verificationStep,
                    R.drawable.metamap_ic_action_video_kyc_verification_step,
                    R.string.metamap_label_record_video
                )
                else -> throw Exception("Unable to parse verification step")
            }
        }
    }
}
