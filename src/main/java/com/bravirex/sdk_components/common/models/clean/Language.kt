/*
 * Supported interface languages, each pairing a short id and a locale-style iso code with a title
 * string and flag drawable; fromId is the only lookup shown, so callers resolve a language by its
 * short id. Entries are declared in a fixed order, so values() returns them in that order.
 */
package com.bravirex.sdk_components.common.models.clean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bravirex.metamap_sdk.R

internal enum class Language(
    val id: String,
    val iso: String,
    @StringRes val titleRes: Int,
    @DrawableRes val imageRes: Int,
) {
    GERMAN("de", "de_DE", R.string.metamap_title_german, R.drawable.metamap_ic_flag_germany),
    ENGLISH("en", "en_US", R.string.metamap_title_english, R.drawable.metamap_ic_flag_england),
    SPANISH("es", "es_MX", R.string.metamap_title_spanish, R.drawable.metamap_ic_flag_spain),
    FRENCH("fr", "fr_FR", R.string.metamap_title_french, R.drawable.metamap_ic_flag_france),
    ITALIAN("it", "it_IT", R.string.metamap_title_italian, R.drawable.metamap_ic_flag_italy),
    PORTUGUESE(
        "pt",
        "pt_PT",
        R.string.metamap_title_portuguese,
        R.drawable.metamap_ic_flag_brazil
    ),
    RUSSIAN("ru", "ru_RU", R.string.metamap_title_russian, R.drawable.metamap_ic_flag_russia),
    TURKISH("tr", "tr_TR", R.string.metamap_title_turkish, R.drawable.metamap_ic_flag_turkey),
    POLISH("pl", "pl_PL", R.string.metamap_title_polish, R.drawable.metamap_ic_flag_poland),
    THAI("th", "th_TH", R.string.metamap_title_thai, R.drawable.metamap_ic_flag_thailand);

    companion object {

        /**
         * Does a linear scan of values() and matches only the short id, not the iso code, so "en"
         * gives ENGLISH while "en_US", an unknown id or null all give null.
         */
        @JvmStatic
        fun fromId(pId: String?) = values().firstOrNull { it.id == pId }
    }
}
