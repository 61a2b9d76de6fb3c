/*
 * Builds the "esign" AnalyticEvent from an upload state, a document count and an optional error,
 * and hands the payload's generated serializer to the base class.
 */
package com.bravirex.sdk_components.analytics.events.eSign

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState

internal class ESignVerificationEvent(
    private val uploadState: UploadState,
    private val documentsToSignCount: Int,
    private val errorMessage: String? = null,
) : AnalyticEvent<ESignVerificationAnalyticsEventData>(
    name = "esign",
    serializer = ESignVerificationAnalyticsEventData.serializer()
) {
    /**
     * Each call builds a new payload, and only the state's JSON form is kept, not the UploadState
     * object.
     */
    override fun getAnalyticsData() = ESignVerificationAnalyticsEventData(
        uploadState = uploadState.state,
        documentsToSignCount = documentsToSignCount,
        errorMessage = errorMessage,
    )
}
