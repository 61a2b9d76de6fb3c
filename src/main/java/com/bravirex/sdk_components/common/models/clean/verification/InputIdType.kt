/*
 * Maps each verification input kind to a fixed string id; the step classes here pass the
 * GEOLOCATION_DATA, PHONE_NUMBER_WITH_CONFIRMATION_CODE and EMAIL_ADDRESS_WITH_CONFIRMATION_CODE
 * ids to VerificationStep.
 */
package com.bravirex.sdk_components.common.models.clean.verification

enum class InputIdType(val inputId: String) {
    DOCUMENT_PHOTO(inputId = "document-photo"),
    DYNAMIC_USER_INPUT(inputId = "dynamic-user-inputs"),
    VOICE_VIDEO(inputId = "voice-video"),
    SELFIE_VIDEO(inputId = "selfie-video"),
    SELFIE_PHOTO(inputId = "selfie-photo"),
    CUSTOM_DOCUMENT_PHOTO(inputId = "custom-document-photo"),
    PHONE_NUMBER_WITH_CONFIRMATION_CODE(inputId = "phone-number-with-confirmation-code"),
    EMAIL_ADDRESS_WITH_CONFIRMATION_CODE(inputId =  "email-address-with-confirmation-code"),
    ADDITIONAL_CONSENTS(inputId =  "additional-consents"),
    ELECTRONIC_SIGNATURE_WITH_FULL_NAME(inputId =  "electronic-signature-with-full-name"),
    GEOLOCATION_DATA(inputId =  "geolocation-data"),
    VIDEO_AGREEMENT(inputId =  "video-agreement"),
    /**
     * The constant name does not match its id string, so any lookup by id must compare inputId
     * rather than the enum name.
     */
    IDEMIA_WEB_CONFIG_ID(inputId =  "liveness-nist"),
}
