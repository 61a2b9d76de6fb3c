package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * The biometric consent screen's result: consentGiven is true once the user has given it (written
 * from its callers, which pass it as session).
 */
@Keep
class BiometricConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    session: Boolean = false
) : BaseResult(resultCode, error) {
    @JvmField val consentGiven: Boolean = session
}
