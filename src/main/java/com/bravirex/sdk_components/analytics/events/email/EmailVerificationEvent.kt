/*
 * Reports an upload state as the "emailVerification" analytics event, and adds a retry count only
 * when the email code failed.
 */
package com.bravirex.sdk_components.analytics.events.email

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState

internal class EmailVerificationEvent(
    private val uploadState: UploadState,
) : AnalyticEvent<EmailVerificationAnalyticsEventData>(
    name = "emailVerification",
    serializer = EmailVerificationAnalyticsEventData.serializer()
) {
    override fun getAnalyticsData(): EmailVerificationAnalyticsEventData {
        // Only an EmailCodeFailed state has codeRetriesCount to copy, so every other state leaves
        // it null.
        val codeRetriesCount = when (uploadState) {
            is EmailCodeFailed -> uploadState.codeRetriesCount
            else -> null
        }
        return EmailVerificationAnalyticsEventData(
            uploadState = uploadState.state,
            codeRetriesCount = codeRetriesCount
        )
    }
}
