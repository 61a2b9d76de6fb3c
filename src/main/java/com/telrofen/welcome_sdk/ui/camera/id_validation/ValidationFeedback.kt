package com.telrofen.welcome_sdk.ui.camera.id_validation

/**
 * The feedback a failed document check shows (written from its callers).
 */
enum class ValidationFeedback {
    ERROR_VS_PASSPORT_GENERIC,
    ERROR_VS_PASSPORT_TYPE_VERIFICATION,
    ERROR_VS_PASSPORT_PHOTO_VERIFICATION,
}
