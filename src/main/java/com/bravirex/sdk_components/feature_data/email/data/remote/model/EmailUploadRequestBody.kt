/*
 * Serializable wrapper that writes EmailUploadData under the key "data", next to an optional
 * inputType string.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EmailUploadRequestBody(
    @SerialName("data")
    val uploadData: EmailUploadData? = null,
    val inputType: String? = null
)
