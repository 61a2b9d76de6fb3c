package com.bravirex.sdk_components.common.models.analytics

/**
 * An error the analytics channel reports back.
 */
sealed class AnalyticsError {
    class AnalyticsValidationError : AnalyticsError()
}
