/*
 * Serializable record of one document's id and the time it was read, both optional and written
 * under matching JSON keys.
 */
package com.bravirex.sdk_components.feature_data.esign.domain.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ESignReadDetails constructor(
    @SerialName("documentId")
    val documentId: String? = null,
    @SerialName("readAt")
    val readAt: String? = null,
)
