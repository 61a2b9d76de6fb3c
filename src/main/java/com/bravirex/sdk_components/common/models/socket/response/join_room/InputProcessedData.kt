/*
 * Describes one processed input as decoded by kotlinx.serialization, with page, document-field and
 * image data nested in their own serializable types.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent JSON keys decode as null, or false for
 * isDynamicInputRequired; the JSON keys "pages" and "images" fill inputDataPages and
 * imagesDynamicInputExtract.
 */
@Serializable
data class InputProcessedData(
    val inputId: String? = null,
    val documentType: String? = null,
    val isBackPageOptional: Boolean? = null,
    val isCompleted: Boolean? = null,
    val revisionDocumentType: String? = null,
    val revisionCountry: String? = null,
    val revisionDocumentSubType: String? = null,
    @SerialName("pages") val inputDataPages: InputDataPagesResponse? = null,
    val countryCode: String? = null,
    val isDynamicInputRequired: Boolean? = false,
    val documentFields: List<DocumentFields>? = null,
    @SerialName("images") val imagesDynamicInputExtract: DynamicInputExtractImages? = null
)
