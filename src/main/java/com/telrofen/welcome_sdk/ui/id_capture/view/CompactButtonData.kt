/*
 * Holds a drawable resource id, label text and document selection type for one compact button.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.annotation.DrawableRes

data class CompactButtonData(
    @DrawableRes val icon: Int,
    val text: String,
    val type: DocumentSelectionType,
)
