/*
 * Internal serializable form of the taxpayer-number metadata.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DocMetadataDto(
    @SerialName("taxpayerNumber")
    val taxpayerNumber: String? = null
)
