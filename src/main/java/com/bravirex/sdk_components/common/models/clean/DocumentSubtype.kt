/*
 * Parcelable pair of a subtype identifier and its display title.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentSubtype(
    val id: String,
    val title: String
) : Parcelable
