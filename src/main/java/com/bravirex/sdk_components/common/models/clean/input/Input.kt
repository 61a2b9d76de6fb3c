/*
 * Parcelable record of one input keyed by id, with a nullable status and a group, data and error
 * that default to null.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Input(
    val id: String,
    val status: InputStatus?,
    val group: Int? = null,
    val inputData: InputData? = null,
    val error: InputError? = null
) : Parcelable
