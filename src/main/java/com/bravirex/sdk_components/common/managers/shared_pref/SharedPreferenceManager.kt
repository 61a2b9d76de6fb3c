/*
 * Stores two values in a private SharedPreferences file: the user's language code and a device
 * identifier created once per install. Reads of the language fall back to a default until a value
 * is saved. The identifier is generated on first request and returned unchanged after that.
 */
package com.bravirex.sdk_components.common.managers.shared_pref

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.bravirex.sdk_components.common.models.clean.Language

import java.util.Locale
import java.util.UUID

class SharedPreferenceManager(application: Application) {

    private val preferences: SharedPreferences =
        application.getSharedPreferences(META_MAP_PREFS_NAME, Context.MODE_PRIVATE)

    var language: String
        get() = preferences.getString(PREFS_LANGUAGE, defaultLanguage()) ?: defaultLanguage()
        set(value) {
            preferences.edit().apply {
                putString(PREFS_LANGUAGE, value)
                apply()
            }
        }

    /**
     * On the first call this makes a random UUID, saves it with apply() and returns it straight
     * away, so the disk write does not delay the caller. Later calls read the stored value, and
     * "UNINITIALIZED" comes back only if the key exists but holds null.
     */
    fun deviceUUID(): String =
        preferences.run {
            if (contains(DEVICE_UUID_KEY)) {
                getString(DEVICE_UUID_KEY, "UNINITIALIZED") ?: "UNINITIALIZED"
            } else {
                val uuid = UUID.randomUUID().toString()
                edit().putString(DEVICE_UUID_KEY, uuid).apply()
                uuid
            }
        }

    /**
     * Uses the device locale's language code when some Language entry has that id, and otherwise
     * uses English.
     */
    private fun defaultLanguage(): String {
        val locale = Locale.getDefault().language
        val availableLocales = Language.values().map { it.id }
        return if (availableLocales.contains(locale)) locale else Language.ENGLISH.id
    }

    companion object {
        const val META_MAP_PREFS_NAME = "mati"
        const val PREFS_LANGUAGE = "language"
        const val DEVICE_UUID_KEY = "UUID_KEY"
    }
}
