/*
 * Defines the analytics event named DynamicInput, which holds an upload state and a request body
 * and combines them into a DynamicInputEventData encoded with its generated serializer.
 */
package com.bravirex.sdk_components.analytics.events.dynamicinputcapture

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest

class DynamicInputUploadEvent(
    private val uploadState: UploadState,
    private val requestBody: DynamicInputUpdateRequestBody,
) : AnalyticEvent<DynamicInputEventData>(
    "DynamicInput", DynamicInputEventData.serializer()
) {
    /**
     * Takes only the state value of the upload state; the request body is passed on as given.
     */
    override fun getAnalyticsData(): DynamicInputEventData =
        DynamicInputEventData(uploadState.state, requestBody)
}

/**
 * Copies the three matching fields of a request into the body the event needs.
 */
fun DynamicInputUpdateRequest.toDynamicInputUpdateRequestBody(): DynamicInputUpdateRequestBody {
    return DynamicInputUpdateRequestBody(isDynamicInputRequired = isDynamicInputRequired, data = data, type = type)
}
