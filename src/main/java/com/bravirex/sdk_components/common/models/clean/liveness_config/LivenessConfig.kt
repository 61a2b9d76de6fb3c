/*
 * Groups seven nullable Boolean liveness switches into one Parcelable value, so readers must treat
 * null apart from true and false.
 */
package com.bravirex.sdk_components.common.models.clean.liveness_config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LivenessConfig(
    val isDigitalSpoofEnabled: Boolean?,
    val isFaceEvasionEnabled: Boolean?,
    val isAgeVerificationEnabled: Boolean?,
    val validateFaceMask: Boolean?,
    val validateLenses: Boolean?,
    val validateHeadCover: Boolean?,
    val validateClosedEyes: Boolean?,
) : Parcelable
