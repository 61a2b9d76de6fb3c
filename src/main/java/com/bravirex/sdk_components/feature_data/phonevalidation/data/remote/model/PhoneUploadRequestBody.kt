package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Models used for remote requests
 */

@Serializable
internal class PhoneUploadRequestBody(
    @SerialName("data") val uploadData: PhoneUploadData? = null,
    @SerialName("inputType") val inputType: String? = null,
)
