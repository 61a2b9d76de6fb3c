/*
 * Sets up analytics by registering one socket-backed tracker with the shared Analytics object,
 * replacing any trackers set earlier. The merchant, verification and identity ids come from the
 * prefetched data holder. The locales come from the device and LocaleManager, and the device UUID
 * comes from shared preferences.
 */
package com.bravirex.sdk_components.analytics

import com.bravirex.sdk_components.analytics.events.Analytics
import com.bravirex.sdk_components.analytics.events.DefaultAnalyticsDataMapper
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import java.util.Locale

class DefaultAnalyticsRegistry(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val prefetchDataHolder: PrefetchDataHolder
) : AnalyticsRegistry {

    /**
     * Every value is read once here and passed into the mapper, so later locale or prefetch
     * changes are not seen until this runs again.
     */
    override fun initAnalytics() = Analytics.setTrackers(
        listOf(
            SocketAnalyticsTracker(
                DefaultAnalyticsDataMapper(
                    config = prefetchDataHolder.getConfig(),
                    merchantId = prefetchDataHolder.getVerificationFlow().id,
                    verificationId = prefetchDataHolder.getPrefetchedData().verificationId,
                    identityId = prefetchDataHolder.getPrefetchedData().identityId,
                    deviceLocale = Locale.getDefault().language,
                    applicationLocale = LocaleManager.languageId,
                    uuid = sharedPreferenceManager.deviceUUID()
                )
            )
        )
    )
}
