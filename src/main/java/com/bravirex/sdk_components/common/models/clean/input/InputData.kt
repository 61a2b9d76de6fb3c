/*
 * Parcelable holder for an input's page results and country code, both null when not supplied.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputData(
    val inputDataPages: InputDataPages? = null,
    val countryCode: String? = null
) : Parcelable
