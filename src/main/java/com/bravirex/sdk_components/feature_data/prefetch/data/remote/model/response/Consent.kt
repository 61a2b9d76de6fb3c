/*
 * Holds one consent record decoded from a remote prefetch response with kotlinx.serialization;
 * every field is nullable and defaults to null, so absent keys decode without error.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName matches its property name, so JSON keys equal the Kotlin names; signedAt is kept
 * as an unparsed string.
 */
@Serializable
data class Consent(
    @SerialName("country")
    val country: String? = null,
    @SerialName("documents")
    val documents: List<String>? = null,
    @SerialName("isConsentSigned")
    val isConsentSigned: Boolean? = null,
    @SerialName("stepId")
    val stepId: String? = null,
    @SerialName("signedAt")
    val signedAt: String? = null,
)
