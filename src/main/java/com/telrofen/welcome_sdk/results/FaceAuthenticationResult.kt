/*
 * Reports a face authentication outcome to BaseResult's code and error, adding a success flag,
 * customer UUID and the selfie as plain and encrypted Base64, all optional.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class FaceAuthenticationResult @JvmOverloads constructor(resultCode: ResultCode,
                               error: Throwable? = null,
                               @JvmField val isSuccess: Boolean = false,
                               @JvmField val customerUUID: String? = null,
                               @JvmField val selfieBase64: String? = null,
                               @JvmField val encryptedSelfieBase64: String? = null)
    : BaseResult(resultCode, error) {

    override fun toString(): String {
        // A non-null selfie becomes *** so toString never includes image data, while a null one
        // stays null and prints as null.
        val maskedSelfie = selfieBase64?.let { "***" }
        val maskedEncryptedSelfie = encryptedSelfieBase64?.let { "***" }
        return "FaceAuthenticationResult(resultCode=$resultCode, error=$error, isSuccess=$isSuccess, customerUUID=$customerUUID, selfieBase64=$maskedSelfie, encryptedSelfieBase64=$maskedEncryptedSelfie)"
    }
}
