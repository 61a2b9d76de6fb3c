/*
 * Turns a device-fingerprint reply body into a value holding a success flag and biometric consent
 * details, with equality and hashing built from both fields. The static parse reads the body text,
 * pulls three top-level keys, and groups the regulation type and the mandatory-consent flag into
 * one BiometricConsentInfo.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

internal class DeviceFingerprintResponse(
    @JvmField var success: Boolean,
    val biometricConsentInfo: BiometricConsentInfo
) {

    override fun toString(): String = "ResponseDeviceFingerprint(success=$success, biometricConsentInfo=$biometricConsentInfo)"
    /**
     * Uses the common 31-multiplier scheme over the same two fields that equals compares, so equal
     * objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = success.hashCode()
        result = 31 * result + biometricConsentInfo.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceFingerprintResponse) return false
        if (success != other.success) return false
        if (biometricConsentInfo != other.biometricConsentInfo) return false
        return true
    }

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): DeviceFingerprintResponse {
            // Calling string() consumes the OkHttp body, so it can be read only once; malformed
            // JSON makes the JSONObject constructor throw.
            val jsonObject = JSONObject(body.string())

            // The opt getters fall back to defaults (false for booleans) instead of throwing when
            // a key is absent.
            val success = jsonObject.optBoolean("success")
            val regulationType = jsonObject.optString("regulationType")
            val showMandatoryConsent = jsonObject.optBoolean("showMandatoryConsent")

            val biometricConsentInfo = BiometricConsentInfo(
                regulationType,
                showMandatoryConsent
            )

            return DeviceFingerprintResponse(
                success,
                biometricConsentInfo
            )
        }

    }
}
