/*
 * Immutable serializable record of a step's consent: its signed flag, signing time as text,
 * selected country and document list.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DocConsents(
    val stepId: String,
    val isConsentSigned: Boolean,
    val signedAt: String,
    val selectedCountry: String,
    val documents: List<String>
)
