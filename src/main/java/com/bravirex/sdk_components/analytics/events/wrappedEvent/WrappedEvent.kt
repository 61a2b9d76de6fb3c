package com.bravirex.sdk_components.analytics.events.wrappedEvent

import android.os.Build
import android.util.Size
import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.models.clean.prefetch.Config

/**
 * The device, SDK and verification details sent with every analytics event. The SDK type is
 * "android", or "android_<sdkType>" when the host names one.
 */
internal class WrappedEvent(
    private val config: Config?,
    private val merchantId: String,
    private val verificationId: String,
    private val identityId: String,
    private val deviceLocale: String,
    private val applicationLocale: String,
    private val screenSize: Size,
    private val uuid: String,
    private val carrierName: String,
) {
    fun getWrappedData() = WrappedEventAnalyticsData(
        sdkAnalyticsData = SdkAnalyticsData(
            type = "android${config?.sdkType?.let { "_$it" }.orEmpty()}",
            version = Constants.VERSION_NAME
        ),
        osAnalyticsData = OSAnalyticsData(name = "android", version = Build.VERSION.RELEASE.orEmpty()),
        merchantId = merchantId,
        verificationId = verificationId,
        identityId = identityId,
        deviceLocale = deviceLocale,
        applicationLocale = applicationLocale,
        uuid = uuid,
        carrierName = carrierName,
        deviceAnalyticsData = DeviceAnalyticsData(name = Build.MANUFACTURER.orEmpty(), model = Build.MODEL.orEmpty()),
        screenAnalyticsData = ScreenAnalyticsData(width = screenSize.width, height = screenSize.height),
    )
}
