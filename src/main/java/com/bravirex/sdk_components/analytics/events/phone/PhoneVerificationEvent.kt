/*
 * Analytics event named "phoneVerification" built from an upload state; each getAnalyticsData call
 * copies the state's JSON and fills extra fields according to the state's subtype.
 */
package com.bravirex.sdk_components.analytics.events.phone

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState

internal class PhoneVerificationEvent(private val uploadState: UploadState) :
    AnalyticEvent<PhoneVerificationAnalyticsEventData>(
        name = "phoneVerification",
        serializer = PhoneVerificationAnalyticsEventData.serializer()
    ) {
    /**
     * Country code is set only for PhoneObtained or PhoneDenied, and retry count only for
     * PhoneCodeDenied; any other state leaves both null.
     */
    override fun getAnalyticsData(): PhoneVerificationAnalyticsEventData =
        PhoneVerificationAnalyticsEventData(
            uploadState = uploadState.state,
            countryCode = when (uploadState) {
                is PhoneObtained -> uploadState.countryCode
                is PhoneDenied -> uploadState.countryCode
                else -> null
            },
            codeRetriesCount = when (uploadState) {
                is PhoneCodeDenied -> uploadState.codeRetriesCount
                else -> null
            }
        )
}
