package com.bravirex.sdk_components.common.managers

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import java.util.Locale

/**
 * The language of the SDK's screens: the one the user or the host picked, kept in the SDK's
 * preferences, else the device's when the SDK offers it, else English.
 */
object LocaleManager {

    private const val PREFERENCES = "metamap_locale"
    private const val KEY_LANGUAGE = "language"

    private var preferences: SharedPreferences? = null

    val languageId: String
        get() = preferences?.getString(KEY_LANGUAGE, null)
            ?: Locale.getDefault().language.takeIf { id -> MetamapLanguage.values().any { it.id == id } }
            ?: MetamapLanguage.ENGLISH.id

    fun persistLanguage(languageId: String) {
        preferences?.edit()?.putString(KEY_LANGUAGE, languageId)?.apply()
    }

    /**
     * For attachBaseContext: the given context under the current language.
     */
    fun setLocale(context: Context): Context = applyLocale(context, languageIdFor(context))

    /**
     * Keeps the language and applies it to the context's resources; returns a context that
     * resolves resources in it.
     */
    fun setNewLocale(context: Context, languageId: String): Context {
        preferencesOf(context)
        persistLanguage(languageId)
        return applyLocale(context, languageId)
    }

    private fun applyLocale(context: Context, languageId: String): Context {
        val locale = Locale(languageId)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }

    fun getContextLocale(context: Context): Locale = context.resources.configuration.locales[0]

    private fun languageIdFor(context: Context): String {
        preferencesOf(context)
        return languageId
    }

    private fun preferencesOf(context: Context) {
        if (preferences == null) {
            preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        }
    }
}
