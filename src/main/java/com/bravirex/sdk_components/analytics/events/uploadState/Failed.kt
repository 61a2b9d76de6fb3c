package com.bravirex.sdk_components.analytics.events.uploadState

/**
 * Represents a failed upload event.
 *
 * This event stores information about a failed upload process.
 *
 * @property errorCode The error code associated with the failure.
 * @property errorMessage An optional error message describing the failure.
 * @property retryCount The number of retry attempts made.
 */
internal class Failed(
    private val errorCode: String,
    private val errorMessage: String?,
    private val retryCount: Int
) : ComplexUploadState<FailedData>(FailedData.serializer()) {
    /**
     * Provides the content for the failed upload event.
     *
     * @return The content of the failed event.
     */
    override fun content(): FailedData {
        // The fixed name "failed" tags this payload. A null errorMessage is passed through
        // unchanged, and retryCount is copied as given, without any range check.
        return FailedData(
            name = "failed",
            errorCode = errorCode,
            retryCount = retryCount,
            errorMessage = errorMessage
        )
    }
}
