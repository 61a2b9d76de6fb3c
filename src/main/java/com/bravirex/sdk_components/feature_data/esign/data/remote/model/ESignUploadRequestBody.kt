/*
 * Serializable request body that wraps an optional ESignData under the JSON key "data", with null
 * as the default.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ESignUploadRequestBody(
    @SerialName("data")
    val data: ESignData? = null
)
