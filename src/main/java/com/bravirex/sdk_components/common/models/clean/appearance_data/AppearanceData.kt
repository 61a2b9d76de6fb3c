/*
 * Bundles one appearance setting as an immutable value of thirteen Int colors and two Boolean
 * flags, made Parcelable by @Parcelize so it can be passed in a Bundle or Intent.
 */
package com.bravirex.sdk_components.common.models.clean.appearance_data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppearanceData(
    val hasAccentColor: Boolean,
    val accentColor: Int,
    val errorColor: Int,
    val warningColor: Int,
    val successColor: Int,
    val progressBarColor: Int,
    val backgroundColor: Int,
    val backgroundAltColor: Int,
    val bodyTextColor: Int,
    val titleTextColor: Int,
    val subTitleTextColor: Int,
    val labelTextColor: Int,
    val lineColor: Int,
    val borderColor: Int,
    val shouldDisplayedPoweredByMetamap: Boolean,
) : Parcelable
