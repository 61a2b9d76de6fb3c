/*
 * Pairs a display label with its value as one parcelable list option.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RowListOptions(
    val label: String,
    val value: String
) : Parcelable
