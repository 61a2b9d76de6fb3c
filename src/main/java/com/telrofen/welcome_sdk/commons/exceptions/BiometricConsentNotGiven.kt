package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

/**
 * Exception signalling that the user did not give consent to storing biometric data.
 */
@Keep
class BiometricConsentNotGiven @JvmOverloads constructor(
    message: String? = "The user did not give consent to storing biometric data. Any biometric data stored locally has been removed.",
) : Exception(
    message,
)
