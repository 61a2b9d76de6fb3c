/*
 * Holds an optional taxpayer number as a Parcelable value that defaults to null.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocMetadata(
    val taxpayerNumber: String? = null
) : Parcelable
