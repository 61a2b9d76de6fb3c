/*
 * Request body for an email upload: the upload data is serialized under the JSON key "data", and
 * the input type is optional.
 */
package com.bravirex.sdk_components.feature_data.email.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EmailUploadRequestBody (
    @SerialName("data")
    val uploadData: EmailUploadData? = null,
    val inputType: String? = null
)
