/*
 * Holds a regulation type string and a mandatory-consent flag, with value-based equality, hashing
 * and a readable string form, so two instances holding the same pair compare equal.
 */
package com.telrofen.welcome_sdk.data.remote.beans

class BiometricConsentInfo(
    val regulationType: String,
    val showMandatoryConsent: Boolean
) {

    /**
     * Both getters return the constructor values unchanged, so either name reads the same data.
     */
    val regulationTypeName: String
        get() = regulationType

    val isMandatoryConsentShown: Boolean
        get() = showMandatoryConsent

    override fun toString(): String {
        return "BiometricConsentInfo(regulationType=$regulationType, showMandatoryConsent=$showMandatoryConsent)"
    }

    override fun hashCode(): Int {
        var result = regulationType.hashCode()
        result = 31 * result + showMandatoryConsent.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BiometricConsentInfo

        if (regulationType != other.regulationType) return false
        if (showMandatoryConsent != other.showMandatoryConsent) return false

        return true
    }

}
