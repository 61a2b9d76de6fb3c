/*
 * Describes a verification flow's settings as decoded by kotlinx.serialization, with nested types
 * for patterns, signature, IP validation, location, video agreement, appearance and liveness.
 * Every property is nullable and defaults to null, so a JSON key that is absent decodes to null
 * rather than failing.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import com.bravirex.sdk_components.common.models.socket.response.join_room.appearance.AppearanceResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class VerificationFlowResponse(
    @SerialName("_id") val id: String? = null,
    val name: String? = null,
    val verificationSteps: List<List<String>>? = null,
    @SerialName("verificationPatterns") val verificationPatternsResponse: VerificationPatternsResponse? = null,
    @SerialName("electronicSignature") val electronicSignatureResponse: ElectronicSignatureResponse? = null,
    val customDocumentConfig: JsonObject? = null,
    val denyUploadsFromMobileGallery: Boolean? = null,
    val supportedCountries: List<String>? = null,
    val pinnedCountries: List<String>? = null,
    val logoUrl: String? = null,
    @SerialName("ipValidation") val ipValidationResponse: IpValidationResponse? = null,
    @SerialName("locationAccuracyParams") val locationIntelligenceFlowMetadata: LocationAccuracyParams? = null,
    val videoAgreement: VideoAgreementData? = null,
    val tags: List<String>? = null,
    @SerialName("appearance") val appearanceResponse: AppearanceResponse? = null,
    @SerialName("advancedLivenessConfig") val livenessConfigResponse: LivenessConfigResponse? = null
)
