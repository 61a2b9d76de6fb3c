/*
 * Holds a status payload whose numeric status stays null when the key is absent.
 */
package com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InputStatusResponse(
    @SerialName("status")
    val status: Int? = null
)
