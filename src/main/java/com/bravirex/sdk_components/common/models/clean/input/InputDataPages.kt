/*
 * Parcelable flag that records whether the front page succeeded; the constructor requires it.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputDataPages(
    val frontSuccessful: Boolean
) : Parcelable
