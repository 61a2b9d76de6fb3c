/*
 * Builds the "verification" analytics event: the constructor holds the raw state, step and nested
 * document groups, and getAnalyticsData maps them into the serializable payload, flattening each
 * group into one string and taking the JSON state from the UploadState.
 */
package com.bravirex.sdk_components.analytics.events.verification

import com.bravirex.sdk_components.analytics.events.AnalyticEvent
import com.bravirex.sdk_components.analytics.events.uploadState.UploadState
import kotlinx.serialization.json.JsonElement

internal class VerificationEvent(
    private val verificationState: UploadState,
    private val verificationStep: JsonElement,
    private val requiredDocuments: List<List<String>>,
    private val requiredDocumentsCount: Int,
    private val biometryType: String
) : AnalyticEvent<VerificationAnalyticsEventData>(
    "verification",
    VerificationAnalyticsEventData.serializer()
) {
    /**
     * Recomputes the flattened document list on every call; requiredDocumentsCount is passed
     * through unchanged rather than derived from that list.
     */
    override fun getAnalyticsData(): VerificationAnalyticsEventData {
        return VerificationAnalyticsEventData(
            requiredDocuments = requiredDocuments.transformRequiredDocuments(),
            verificationState = verificationState.state,
            verificationStep = verificationStep,
            requiredDocumentsCount = requiredDocumentsCount,
            biometryType = biometryType
        )
    }
}

// Groups with several alternatives are joined; a single document is wrapped in asterisks.
private fun List<List<String>>.transformRequiredDocuments(): List<String> {
    if (this.isEmpty()) return emptyList()
    // Example: [["passport", "id"], ["selfie"]] becomes ["passport, id", "*selfie*"]; an empty
    // inner group makes first() throw NoSuchElementException.
    return this.map { innerList ->
        if (innerList.size > 1) {
            innerList.joinToString(", ")
        } else {
            "*${innerList.first()}*"
        }
    }
}
