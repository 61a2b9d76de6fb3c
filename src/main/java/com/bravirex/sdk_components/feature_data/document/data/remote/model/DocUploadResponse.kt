/*
 * Models the server's reply to a document upload as decoded by kotlinx.serialization, with every
 * field nullable so that missing keys fall back to defaults.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key isCompleted fills isOneSided and inputId fills inputID. An absent key leaves
 * isBackPageOptional false and every other field null.
 */
@Serializable
internal data class DocUploadResponse(
    @SerialName("inputId")
    val inputID: String? = null,
    val documentType: String? = null,
    val isBackPageOptional: Boolean? = false,
    @SerialName("isCompleted")
    val isOneSided: Boolean? = null,
    val documentSubtype: String? = null,
    val revisionDocumentType: String? = null,
    val revisionCountry: String? = null
)
