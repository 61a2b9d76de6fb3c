/*
 * Describes the context attached to a wrapped analytics event as one kotlinx-serializable object,
 * with SDK, OS, device and screen details nested inside it.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nested objects serialize under the keys sdk, os, device and screen, while the other properties
 * keep their Kotlin names as keys.
 */
@Serializable
class WrappedEventAnalyticsData(
    @SerialName("sdk")
    val sdkAnalyticsData: SdkAnalyticsData,
    @SerialName("os")
    val osAnalyticsData: OSAnalyticsData,
    val merchantId: String,
    val verificationId: String,
    val identityId: String,
    val deviceLocale: String,
    val applicationLocale: String,
    val uuid: String,
    val carrierName: String,
    @SerialName("device")
    val deviceAnalyticsData: DeviceAnalyticsData,
    @SerialName("screen")
    val screenAnalyticsData: ScreenAnalyticsData,
)
