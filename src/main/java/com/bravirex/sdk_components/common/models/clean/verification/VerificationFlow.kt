/*
 * Describes one verification flow for passing between Android components: its list of steps,
 * country and gallery-upload limits, logo, IP validation, patterns, appearance and optional
 * liveness settings.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation
import com.bravirex.sdk_components.common.models.clean.liveness_config.LivenessConfig
import kotlinx.parcelize.Parcelize

/**
 * Callers must pass id, name, steps, patterns, appearance and ipValidation; ipValidation is
 * nullable but has no default, so null must be given explicitly.
 */
@Parcelize
data class VerificationFlow(
    val id: String,
    val name: String,
    val verificationSteps: List<VerificationStep>,
    val denyUploadsFromMobileGallery: Boolean = false,
    val pinnedCountries: List<String>? = null,
    val supportedCountries: List<String> = emptyList(),
    val logoUrl: String? = null,
    val ipValidation: IpValidation?,
    val verificationPatterns: VerificationPatterns,
    val appearanceData: AppearanceData,
    val livenessConfig: LivenessConfig? = null
) : Parcelable
