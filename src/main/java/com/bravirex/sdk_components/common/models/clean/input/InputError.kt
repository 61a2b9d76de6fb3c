/*
 * Parcelable error that holds a code, an optional flag and optional detail, and derives
 * criticality as the opposite of optional.
 */
package com.bravirex.sdk_components.common.models.clean.input

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputError(
    val code: String,
    val optional: Boolean,
    val inputErrorDetail: InputErrorDetail? = null
) : Parcelable {
    /**
     * Left out of the parcel because it is recomputed from optional when the object is rebuilt, so
     * the two stay in step.
     */
    @IgnoredOnParcel
    val isCritical = !optional
}
