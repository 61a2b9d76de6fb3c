/*
 * Parcelable settings for the geolocation step, held by LocationIntelligenceStep: whether the step
 * is mandatory, the target accuracy and the timeout.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationIntelligenceFlowData(
    val isMandatory: Boolean,
    val accuracy: Float,
    val locationTimeOut: Int
): Parcelable
