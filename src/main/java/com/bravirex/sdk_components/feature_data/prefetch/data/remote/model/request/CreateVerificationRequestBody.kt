/*
 * Serializable JSON body for creating a verification, in which every field is optional.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Whether null default fields are written or left out depends on the Json instance's
 * encodeDefaults setting; metadata carries any JSON value as is.
 */
@Serializable
data class CreateVerificationRequestBody(
    @SerialName("flowId")
    val flowId: String? = null,
    @SerialName("identityId")
    val identityId: String? = null,
    @SerialName("metadata")
    val metadata: JsonElement? = null,
    @SerialName("configurationId")
    val configurationId: String? = null,
    @SerialName("encryptionConfigurationId")
    val encryptionConfigurationId: String? = null,
)
