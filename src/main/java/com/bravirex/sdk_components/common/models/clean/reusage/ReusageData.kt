/*
 * Parcelable result of a reuse lookup: a found flag, its inputs, and optional phone numbers and
 * profile id.
 */
package com.bravirex.sdk_components.common.models.clean.reusage

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.input.Input
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReusageData(
    val found: Boolean,
    val inputs: List<Input>,
    val phoneNumber: List<String>?,
    val profileId: String?
) : Parcelable
