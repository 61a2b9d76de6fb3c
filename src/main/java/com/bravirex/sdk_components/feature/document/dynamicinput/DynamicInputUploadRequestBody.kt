/*
 * Serializable body that pairs an input id and a verification id with the update payload and its
 * group number.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest
import kotlinx.serialization.Serializable

@Serializable
data class DynamicInputUploadRequestBody(
    val inputId: String,
    val verificationId: String,
    val data: DynamicInputUpdateRequest,
    val group: Int,
)
