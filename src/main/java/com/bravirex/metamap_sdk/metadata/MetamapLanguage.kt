/*
 * Lists the SDK's languages, each tied to an id string, and maps an id back to its language,
 * falling back to ENGLISH.
 */
package com.bravirex.metamap_sdk.metadata

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Enum for MetaMap SDK supported languages
 *
 * @see UIConfig
 */
@Keep
@Parcelize
public enum class MetamapLanguage(
    internal val id: String
) : Parcelable {
    GERMAN("de"),
    ENGLISH("en"),
    SPANISH("es"),
    FRENCH("fr"),
    ITALIAN("it"),
    PORTUGUESE("pt"),
    RUSSIAN("ru"),
    TURKISH("tr"),
    POLISH("pl"),
    THAI("th");

    internal companion object {
        /**
         * Matches the id exactly and case-sensitively, so "EN" or "xx" both return ENGLISH, never
         * null.
         */
        internal fun languageFromId(languageId: String) = values().find { it.id == languageId }
            ?: ENGLISH
    }
}
