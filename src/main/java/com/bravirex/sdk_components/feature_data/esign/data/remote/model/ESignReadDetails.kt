/*
 * Serializable record of one document read; the document id and read time may be missing and
 * default to null.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal class ESignReadDetails(
    val documentId: String? = null,
    val readAt: String? = null
)
