package com.bravirex.metamap_sdk.metadata

import androidx.annotation.Keep

/**
 *  Configuration for using the specified fonts in the MetaMap SDK screens
 *
 * @param regularFontName The name of the font in your resource directory bundle, used as default for most texts
 * @param boldFontName The name of the font in your resource directory bundle, used as default for titles
 *
 */
@Keep
public data class FontConfig(
    val regularFontName: String,
    val boldFontName: String
)
