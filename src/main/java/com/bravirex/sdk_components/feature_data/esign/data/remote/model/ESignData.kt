/*
 * Serializable e-signature payload with an optional signer name and signing time, plus a required
 * list of per-document read records.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal class ESignData(
    val fullName: String? = null,
    val readDetails: List<ESignReadDetails>,
    val signedAt: String? = null
)
