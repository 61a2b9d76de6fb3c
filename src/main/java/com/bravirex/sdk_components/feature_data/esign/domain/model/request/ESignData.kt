/*
 * Serializable request body that pairs an optional signer name and signing time with a required
 * list of document read records.
 */
package com.bravirex.sdk_components.feature_data.esign.domain.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ESignData constructor(
    @SerialName("fullName")
    val fullName: String? = null,
    @SerialName("readDetails")
    val readDetails: List<ESignReadDetails>,
    @SerialName("signedAt")
    val signedAt: String? = null,
)
