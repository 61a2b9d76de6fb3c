/*
 * Checks the JSON that SocketAnalyticsTracker queues for one process event. After startSdk, the
 * tracker maps the event through DefaultAnalyticsDataMapper into a "trackActivity" message. The
 * message wraps the event's own fields with SDK, OS, device, screen and verification data. The
 * test reads that message straight from SocketManager's private analytics queue. @After clears
 * DependencyProvider, so the socket manager and its queue do not carry over into other tests.
 */
package com.bravirex.sdk_components.analytics

import android.os.Build
import com.bravirex.sdk_components.analytics.events.DefaultAnalyticsDataMapper
import com.bravirex.sdk_components.analytics.events.process.ProcessEvent
import com.bravirex.sdk_components.analytics.events.process.Stopped
import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.managers.socket.startSdk
import com.bravirex.sdk_components.common.models.analytics.MetamapAnalyticsQueue
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.core.DependencyProvider
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The payload SocketAnalyticsTracker hands to the socket manager's analytics queue. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsPayloadTest {

    @After
    fun tearDown() = DependencyProvider.clear()

    @Test
    fun trackedEventIsWrappedWithDeviceSdkAndVerification() {
        startSdk()
        val tracker = SocketAnalyticsTracker(
            DefaultAnalyticsDataMapper(Config(sdkType = "flutter"), "merchant-1", "verification-1", "identity-1", "en", "es", "uuid-1")
        )
        // Taken before emit so the payload's timestamp can be bounded between this time and the
        // time just after.
        val before = System.currentTimeMillis()

        tracker.emit(ProcessEvent(Stopped(), "camera closed"))

        // The event socket never connected, so the payload waits at the head of the queue.
        val queueField = SocketManager::class.java.getDeclaredField("analyticsQueue").apply { isAccessible = true }
        // The queue is a private field, so it is read by reflection; first() is the only message,
        // since nothing else was emitted.
        val queued = (queueField.get(DependencyProvider.appModule.socketManager) as MetamapAnalyticsQueue<*>).first()
        assertEquals("trackActivity", queued.eventName)
        val payload = queued.data as JSONObject
        assertEquals("processEvent", payload.getString("name"))
        assertEquals("verification-1", payload.getString("trackingId"))
        assertEquals(2, payload.getInt("version"))
        val stamp = payload.getString("clientTimestamp")
        // The stamp must be ISO-8601 with milliseconds and a literal Z.
        assertTrue(stamp, Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}Z""").matches(stamp))
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // Parsing it as UTC and bounding it by the test's own clock shows it is the emit time in
        // UTC, not local time labelled Z.
        assertTrue(stamp, utc.parse(stamp)!!.time in before..System.currentTimeMillis())

        val details = payload.getJSONObject("details")
        assertEquals("android_flutter", details.getJSONObject("sdk").getString("type"))
        assertEquals(Constants.VERSION_NAME, details.getJSONObject("sdk").getString("version"))
        assertEquals("android", details.getJSONObject("os").getString("name"))
        assertEquals(Build.VERSION.RELEASE, details.getJSONObject("os").getString("version"))
        assertEquals(Build.MODEL, details.getJSONObject("device").getString("model"))
        assertEquals(Build.MANUFACTURER, details.getJSONObject("device").getString("name"))
        assertEquals(
            listOf("merchant-1", "verification-1", "identity-1", "en", "es", "uuid-1"),
            listOf("merchantId", "verificationId", "identityId", "deviceLocale", "applicationLocale", "uuid").map { details.getString(it) }
        )
        // The screen width is only checked to be positive.
        assertTrue(details.getJSONObject("screen").getInt("width") > 0)
        // The event's own fields sit beside the wrapped ones.
        assertEquals("stopped", details.getString("state"))
        assertEquals("camera closed", details.getString("details"))
    }
}
