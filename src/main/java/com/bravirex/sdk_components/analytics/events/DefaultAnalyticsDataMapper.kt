/*
 * Builds the JSON payload for each analytics event. WrappedEvent combines the context fixed at
 * construction (config, ids, locales, UUID) with the lazily read screen size and carrier name.
 * That wrapper and the event's own data are serialized with the shared parser and merged into one
 * object. The merged object becomes the details of an envelope that also holds the event name, the
 * verification id as tracking id, a GMT client timestamp and a fixed version.
 */
package com.bravirex.sdk_components.analytics.events

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.Size
import com.bravirex.sdk_components.analytics.events.wrappedEvent.WrappedEvent
import com.bravirex.sdk_components.analytics.events.wrappedEvent.WrappedEventAnalyticsData
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.core.DependencyProvider
import android.content.res.Resources
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DefaultAnalyticsDataMapper(
    private val config: Config?,
    private val merchantId: String,
    private val verificationId: String,
    private val identityId: String,
    private val deviceLocale: String,
    private val applicationLocale: String,
    private val uuid: String,
) : AnalyticsDataMapper {

    /**
     * Resolved lazily, like application, so constructing the mapper does not reach into
     * DependencyProvider.
     */
    private val jsonBuilder by lazy { DependencyProvider.toolsModule.parser }

    private val application: Application by lazy { DependencyProvider.appModule.application }

    /**
     * Prints GMT time with milliseconds and a literal Z, because the pattern quotes Z instead of
     * formatting an offset.
     */
    private val eventDatetimeFormat =
        SimpleDateFormat(ANALYTICS_TIME_FORMAT, Locale.US).apply {
            timeZone = TimeZone.getTimeZone(ANALYTICS_TIME_ZONE)
        }

    /**
     * Read once from system resources on first use; later display or rotation changes are not
     * reflected.
     */
    private val screenSize by lazy {
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    /**
     * Resolved once; if the system service is not a TelephonyManager, the fallback name is used.
     */
    private val carrierName by lazy {
        val telephonyManager =
            application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        telephonyManager?.networkOperatorName ?: ANALYTICS_CARRIER_NAME_NOT_FIND
    }

    override fun <T> getFinalData(event: AnalyticEvent<T>): JSONObject {
        val wrappedEvent = WrappedEvent(
            config, merchantId, verificationId,
            identityId, deviceLocale, applicationLocale, screenSize, uuid, carrierName
        )
        val wrappedEventAnalyticsData = wrappedEvent.getWrappedData()
        val wrappedEventAnalyticsJsonElement =
            jsonBuilder.encodeToJsonElement(
                WrappedEventAnalyticsData.serializer(),
                wrappedEventAnalyticsData
            )
        val eventJsonElement = jsonBuilder.encodeToJsonElement(
            event.serializer,
            event.getAnalyticsData()
        )

        // Both kotlinx JsonElements are turned into org.json objects through their string form so
        // they can be merged key by key.
        val wrappedEventAnalyticsJsonObject = JSONObject(wrappedEventAnalyticsJsonElement.toString())
        val eventJsonObject = JSONObject(eventJsonElement.toString())
        val eventKeys = eventJsonObject.keys()
        // Event fields are written onto the wrapper object, so for a key present in both, the
        // event's value replaces the wrapper's.
        eventKeys.forEach {
            wrappedEventAnalyticsJsonObject.put(it, eventJsonObject.get(it))
        }
        // Taken when this payload is built, formatted in GMT.
        val clientTimestamp = eventDatetimeFormat.format(Date())
        val jsonObject = JSONObject()
        jsonObject.put(KEY_ANALYTICS_NAME, event.name)
        jsonObject.put(KEY_ANALYTICS_DETAILS, wrappedEventAnalyticsJsonObject)
        jsonObject.put(KEY_ANALYTICS_TRACKING_ID, verificationId)
        jsonObject.put(KEY_ANALYTICS_CLIENT_TIME_STAMP, clientTimestamp)
        jsonObject.put(KEY_ANALYTICS_VERSION, 2)
        return jsonObject
    }

    companion object {
        private const val KEY_ANALYTICS_NAME = "name"
        private const val KEY_ANALYTICS_DETAILS = "details"
        private const val KEY_ANALYTICS_TRACKING_ID = "trackingId"
        private const val KEY_ANALYTICS_CLIENT_TIME_STAMP = "clientTimestamp"
        private const val KEY_ANALYTICS_VERSION = "version"

        private const val ANALYTICS_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private const val ANALYTICS_TIME_ZONE = "GMT"
        private const val ANALYTICS_CARRIER_NAME_NOT_FIND = "Unknown"
    }
}
