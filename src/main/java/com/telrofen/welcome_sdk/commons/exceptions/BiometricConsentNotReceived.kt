package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

/**
 * Exception signalling that the user's biometric consent status could not be determined.
 */
@Keep
class BiometricConsentNotReceived @JvmOverloads constructor(
    message: String? = "The user's biometric consent was not received by Acme. Any biometric data stored locally has been removed since Acme can't determine the user's consent status."
) : Exception(message)
