/*
 * Builds an analytics event whose name is the verification type string. Its payload wraps the
 * upload state's JSON and is encoded by the serializer generated for
 * WebVerificationAnalyticsEventData.
 */
package com.bravirex.sdk_components.analytics.events.webVerification

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState

internal class WebVerificationEvent(
    verificationType: String,
    private val uploadState: UploadState
) : AnalyticEvent<WebVerificationAnalyticsEventData>(
    name = verificationType,
    serializer = WebVerificationAnalyticsEventData.serializer()
) {
    /**
     * Reads uploadState.state on each call rather than once at construction.
     */
    override fun getAnalyticsData(): WebVerificationAnalyticsEventData =
        WebVerificationAnalyticsEventData(uploadState.state)
}
