/*
 * Geolocation step registered under the GEOLOCATION_DATA input id; it is a plain class rather than
 * a data class, so equality is by identity.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LocationIntelligenceStep(
    val verificationFDLocationIntelligence: LocationIntelligenceFlowData
) : VerificationStep(InputIdType.GEOLOCATION_DATA.inputId), Parcelable
