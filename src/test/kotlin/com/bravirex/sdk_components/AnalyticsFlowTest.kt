/*
 * Starts a flow against the local server with analytics logging on. It then reads the events the
 * local backend appended to target/backend/analytics.log and checks that this verification's
 * trackActivity and trackSignals events arrived. It also checks that SocketManager logged through
 * the installed logger.
 */
package com.bravirex.sdk_components

import com.bravirex.metamap_sdk.Metadata
import com.bravirex.sdk_components.common.logger.DefaultLogger
import com.bravirex.sdk_components.common.logger.Logger
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The events of a flow's start, queued before the event socket connects, reach the stand-in's /sdk-stats. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsFlowTest {

    /**
     * Restores the default logger after each test so the capturing one does not leak into later
     * tests.
     */
    @After
    fun quietLogger() = LoggerFactory.setILoggerInstance(DefaultLogger())

    /**
     * Each log line is one JSON event, and an event matches by its payload's trackingId, or by
     * verificationId when trackingId is missing. A missing file gives an empty list.
     */
    private fun received(verificationId: String): List<JSONObject> =
        File("target/backend/analytics.log").takeIf { it.exists() }?.readLines().orEmpty().map(::JSONObject)
            .filter { it.getJSONObject("payload").optString("trackingId", it.getJSONObject("payload").optString("verificationId")) == verificationId }

    @Test
    fun eventsAndSignalsReachTheStandInAndAreLogged() {
        val logged = mutableListOf<String>()
        LoggerFactory.setILoggerInstance(object : Logger {
            override fun logInfo(info: String) { logged += info }
            override fun logError(error: String) {}
        })
        val metadata = Metadata.Builder().additionalData("MetaMapServer", "local").additionalData("showAnalyticsLogs", true).build()
        startFlow(metadata = metadata).get().awaitScreen<StartVerificationFragment>()
        val id = DependencyProvider.toolsModule.prefetchDataHolder.getVerificationId()

        // The events arrive asynchronously, so the test waits until both kinds are present.
        idleUntil { received(id).map { it.getString("event") }.containsAll(listOf("trackActivity", "trackSignals")) }
        val activity = received(id).filter { it.getString("event") == "trackActivity" }.map { it.getJSONObject("payload") }
        assertTrue(activity.map { it.getString("name") }.toString(), activity.any { it.getString("name") == "verification" })
        // The first trackActivity event's details carry the same verification id.
        assertEquals(id, activity.first().getJSONObject("details").getString("verificationId"))
        val signals = received(id).first { it.getString("event") == "trackSignals" }.getJSONObject("payload")
        assertTrue(signals.getJSONObject("mobileSignal").has("device"))
        assertTrue(logged.any { it.startsWith("SocketManager trackActivity") })
    }
}
