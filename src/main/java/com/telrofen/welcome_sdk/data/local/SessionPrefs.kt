/*
 * Stores a session token and an interview id in the SharedPreferences given to setPrefs, which
 * must be called before any other method because prefs is lateinit. The token is encrypted on
 * save, decrypted on load, and failures are logged.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.SharedPreferences

import com.telrofen.welcome_sdk.commons.utils.CryptoUtils

import timber.log.Timber

object SessionPrefs {
    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun setPrefs(prefs: SharedPreferences) {
        this.prefs = prefs
    }

    // A non-empty token is stored encrypted, as the string form of its byte array ("[1, 2, ...]").
    fun saveToken(token: String) {
        try {
            // An empty token is stored as is, without encryption.
            if (token.isEmpty()) prefs.edit().putString(CryptoUtils.hashHex("prefsToken"), token).apply()
            else {
                val key = CryptoUtils.getSecretKey()
                val encrypted = CryptoUtils.encrypt(token, key).contentToString()
                prefs.edit().putString(CryptoUtils.hashHex("prefsToken"), encrypted).apply()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun loadToken(): String? {
        return try {
            // Strips the brackets, splits on ", " and parses each byte, so "[1, -2]" yields bytes
            // 1 and -2. A stored empty string throws here and comes back as null through the
            // catch.
            prefs.getString(CryptoUtils.hashHex("prefsToken"), null)?.let { it ->
                return CryptoUtils.decrypt(it.substring(1, it.length - 1).split(", ").map { h -> h.toByte() }.toByteArray(), CryptoUtils.getSecretKey())
            }
            null
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * The interview id is kept unencrypted and is null until set.
     */
    fun getInterviewId(): String? = prefs.getString("prefsInterviewId", null)
    fun setInterviewId(interviewId: String) = prefs.edit().putString("prefsInterviewId", interviewId).apply()
}
