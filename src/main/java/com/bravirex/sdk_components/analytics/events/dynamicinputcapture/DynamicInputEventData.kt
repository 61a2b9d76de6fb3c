/*
 * Serializable analytics payload pairing an upload state, kept as raw JSON, with a request body
 * written under the key requestBody.
 */
package com.bravirex.sdk_components.analytics.events.dynamicinputcapture

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class DynamicInputEventData(
    private val uploadState: JsonElement,
    @SerialName("requestBody") private val requestData: DynamicInputUpdateRequestBody
)
