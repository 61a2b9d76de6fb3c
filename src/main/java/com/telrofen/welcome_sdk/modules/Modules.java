/*
 * Enumerates the onboarding module types, pairs each with a name string, and offers string lookups
 * that return false or null instead of throwing on unknown input.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

@Keep
public enum Modules {
    /**
     * The string argument is not always the constant's own name: AE_SIGNATURE maps to "AES",
     * QE_SIGNATURE to "QES", EXTERNAL_VERIFICATION to "EKYC", and both GOVT_VALIDATION constants
     * share "GOVERNMENT VALIDATION", so getModuleName cannot tell those two apart.
     */
    ACCEPT_VIDEO_SELFIE("ACCEPT_VIDEO_SELFIE"),
    ADDRESS("ADDRESS"),
    AE_SIGNATURE("AES"),
    ANTIFRAUD("ANTIFRAUD"),
    ASSISTED_ONBOARDING("ASSISTED_ONBOARDING"),
    AUTHENTICATION("AUTHENTICATION"),
    BACK_ID("BACK_ID"),
    BIOMETRIC_CONSENT("BIOMETRIC_CONSENT"),
    COMBINED_CONSENT("COMBINED_CONSENT"),
    CONFERENCE("CONFERENCE"),
    CURP_VALIDATION("CURP_VALIDATION"),
    CUSTOM_FIELDS("CUSTOM_FIELDS"),
    CUSTOM_MODULE("CUSTOM_MODULE"),
    DEVICE_FINGERPRINT("DEVICE_FINGERPRINT"),
    DOCUMENT_CAPTURE("DOCUMENT_CAPTURE"),
    DYNAMIC_FORMS("DYNAMIC_FORMS"),
    EDITABLE_OCR("EDITABLE_OCR"),
    EKYB("EKYB"),
    EMAIL("EMAIL"),
    EXTERNAL_VERIFICATION("EKYC"),
    FACE_MATCH("FACE_MATCH"),
    FINISH_GPT("FINISH_GPT"),
    GEOLOCATION("GEOLOCATION"),
    GOVT_VALIDATION("GOVERNMENT VALIDATION"),
    GOVT_VALIDATION_PROVISIONING("GOVERNMENT VALIDATION"),
    ID("ID"),
    ID_CAPTURE("ID_CAPTURE"),
    ID_OCR("ID_OCR"),
    INCODE_WATCHLIST("INCODE_WATCHLIST"),
    INE_OCR_VALIDATION("INE_OCR_VALIDATION"),
    INE_VALIDATION("INE_VALIDATION"),
    INTRO("INTRO"),
    IP_ADDRESS("IP_ADDRESS"),
    LOGIN("LOGIN"),
    ML_CONSENT("ML_CONSENT"),
    ML_CONSENT_GDPR_FORMAT("ML_CONSENT_GDPR_FORMAT"),
    ML_CONSENT_US_FORMAT("ML_CONSENT_US_FORMAT"),
    MEDICAL_CARD("MEDICAL_CARD"),
    NAME_CAPTURE("NAME_CAPTURE"),
    NFC_SCAN("NFC_SCAN"),
    NFC_SCAN_SYMBOL_CHECK_SCREEN("NFC_SCAN_SYMBOL_CHECK_SCREEN"),
    NFC_SCAN_VALIDATION("NFC_SCAN_VALIDATION"),
    OTHER_DOCUMENT_1("OTHER_DOCUMENT_1"),
    OTHER_DOCUMENT_2("OTHER_DOCUMENT_2"),
    OTHER_DOCUMENT_3("OTHER_DOCUMENT_3"),
    OTP("OTP"),
    PHONE("PHONE"),
    PROCESS_ID("PROCESS_ID"),
    QE_SIGNATURE("QES"),
    QR_SCAN("QR_SCAN"),
    SCORE("SCORE"),
    SECOND_ID("SECOND_ID"),
    SELFIE("SELFIE"),
    SHOW_PREVIEW("SHOW_PREVIEW"),
    SHOW_RESULTS("SHOW_RESULTS"),
    SIGN_NOM151("SIGN_NOM151"),
    SIGNATURE("SIGNATURE"),
    TAX_ID_VALIDATION("TAX_ID_VALIDATION"),
    THIRD_ID("THIRD_ID"),
    TRANSITION_SCREEN("TRANSITION_SCREEN"),
    TUTORIAL_BACK_ID("TUTORIAL_BACK_ID"),
    TUTORIAL_ID("TUTORIAL_ID"),
    TUTORIAL_SELFIE("TUTORIAL_SELFIE"),
    /**
     * UNDEFINED is an ordinary constant here; the lookups below return null, not UNDEFINED, for
     * unmatched input.
     */
    UNDEFINED("UNDEFINED"),
    USE_AS_SELFIE("USE_AS_SELFIE"),
    USER_APPROVAL("USER_APPROVAL"),
    USER_CONSENT("USER_CONSENT"),
    VIDEO_ONBOARDING("VIDEO_ONBOARDING"),
    VIDEO_SELFIE_DOCUMENT_SCAN_ENABLED("VIDEO_SELFIE_DOCUMENT_SCAN_ENABLED"),
    VIDEO_SELFIE_ID_SCAN_ENABLED("VIDEO_SELFIE_ID_SCAN_ENABLED"),
    VIDEO_SELFIE_LIVENESS_ENABLED("VIDEO_SELFIE_LIVENESS_ENABLED"),
    VIDEO_SELFIE_MIN_VIDEO_LENGTH_REQUIRED("VIDEO_SELFIE_MIN_VIDEO_LENGTH_REQUIRED"),
    VIDEO_SELFIE_SHOW_TUTORIALS("VIDEO_SELFIE_SHOW_TUTORIALS"),
    VIDEO_SELFIE_VOICE_CONSENT_ENABLED("VIDEO_SELFIE_VOICE_CONSENT_ENABLED"),
    WATCHLIST("WATCHLIST");

    /**
     * Value returned by getModuleName; it may differ from name() and is not unique across
     * constants.
     */
    private final String moduleName;

    Modules(String moduleName) {
        this.moduleName = moduleName;
    }

    public final String getModuleName() {
        return moduleName;
    }

    /**
     * Matches against name(), the constant identifier, not against moduleName, and the match is
     * case-sensitive: "AE_SIGNATURE" gives true while "AES" gives false. A null argument gives
     * false, since equals(null) is false for every constant.
     */
    public static boolean isSupported(String moduleName) {
        for (Modules module : Modules.values()) {
            if (module.name().equals(moduleName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same name()-based linear search as isSupported but returns the matching constant
     * instead of a boolean; unlike valueOf, it returns null for an unknown or null string instead
     * of throwing, so callers must check the result.
     */
    public static Modules safeValueOf(String moduleName) {
        for (Modules module : Modules.values()) {
            if (module.name().equals(moduleName)) {
                return module;
            }
        }
        return null;
    }
}
