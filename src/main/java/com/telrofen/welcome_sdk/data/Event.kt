package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep

/**
 * The events the SDK records and hands to the host's event listener (written from its callers).
 * value is the event's name as it is sent.
 */
@Keep
enum class Event(val value: String) {
    ERROR("error"),
    USER_CANCELLED("userCancelled"),
    START_SELFIE("startSelfie"),
    TUTORIAL_SELFIE("tutorialSelfie"),
    SWITCH_TO_MANUAL_CAPTURE_SELFIE("switchToManualCaptureSelfie"),
    SELFIE_UPLOAD_PROGRESS("selfieUploadProgress"),
    SELFIE_UPLOAD_SUCCEEDED("selfieUploadSucceeded"),
    SELFIE_ATTEMPT_FAILED("selfieAttemptFailed")
}
