/*
 * Pairs a string-resource title id with a float progress value.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.StringRes

data class AnalyzingDocumentModel (
    @StringRes val titleResId: Int,
    val progress: Float
)
