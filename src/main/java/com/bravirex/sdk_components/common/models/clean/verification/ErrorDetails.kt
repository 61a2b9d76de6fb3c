/*
 * A sealed set of Parcelable error payloads, so a when expression on an ErrorDetails can cover its
 * two subtypes exhaustively without an else branch.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ErrorDetails : Parcelable {

    @Parcelize
    data class VoiceLivenessErrorDetails(
        val text: String? = null,
    ) : ErrorDetails(), Parcelable

    @Parcelize
    data class RestrictionErrorDetails(
        val optional: Boolean = false,
        val triesCount: Int = 0,
    ) : ErrorDetails(), Parcelable


}
