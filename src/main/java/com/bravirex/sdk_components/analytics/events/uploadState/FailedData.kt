package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the content for a failed upload event.
 *
 * This class stores information about a failed upload process.
 *
 * @property name The identifier of the failed event.
 * @property errorCode The error code associated with the failure.
 * @property retryCount The number of retry attempts made.
 * @property errorMessage An optional error message describing the failure.
 */
@Serializable
internal class FailedData(
    @SerialName("name") val name: String,
    @SerialName("errorCode") val errorCode: String,
    @SerialName("retryCount") val retryCount: Int,
    @SerialName("errorMessage") val errorMessage: String?
)
