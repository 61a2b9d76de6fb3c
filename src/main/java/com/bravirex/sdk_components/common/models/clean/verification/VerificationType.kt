/*
 * Maps each verification kind to the hyphenated string id used in place of its constant name.
 */
package com.bravirex.sdk_components.common.models.clean.verification

/**
 * Compare strings against id, not name, since the two never match here (CONNECTION_DATA versus
 * connection-data).
 */
enum class VerificationType (val id: String) {
    CONNECTION_DATA("connection-data"),
    DOCUMENT("document-photo"),
    CUSTOM_DOCUMENT("custom-document-photo"),
    SELFIE("selfie-photo"),
    /**
     * LIVENESS maps to selfie-video, so some ids do not follow their constant names.
     */
    LIVENESS("selfie-video"),
    VOICE_LIVENESS("voice-video"),
    PHONE_VERIFICATION("phone-number-with-confirmation-code"),
    EMAIL_VERIFICATION("email-address-with-confirmation-code"),
    E_SIGN("electronic-signature-with-full-name"),
    ADDITIONAL_CONSENT("additional-consents"),
    LOCATION("geolocation-data"),
    VIDEO_AGREEMENT("video-agreement"),
    DYNAMIC_USER_INPUT("dynamic-user-inputs")
}
