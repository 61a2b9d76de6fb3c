/*
 * Builds the biometryUpload analytics event from an upload state and a biometry type string, and
 * passes its payload class's generated serializer to AnalyticEvent.
 */
package com.bravirex.sdk_components.analytics.events.biometric

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState

class BiometryUploadEvent(
    private val uploadState: UploadState,
    private val biometryType: String,
) :
    AnalyticEvent<BiometryVerificationAnalyticsEventData>(
        name = "biometryUpload",
        serializer = BiometryVerificationAnalyticsEventData.serializer()

    ) {
    /**
     * The state's JSON form is read again on each call.
     */
    override fun getAnalyticsData(): BiometryVerificationAnalyticsEventData =
        BiometryVerificationAnalyticsEventData(uploadState.state, biometryType)

}
