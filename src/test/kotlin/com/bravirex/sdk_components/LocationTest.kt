package com.bravirex.sdk_components

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Geolocation. The device's location comes from Robolectric's location shadow: the test grants
 * the permission, turns the providers on and hands the code its fixes.
 */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

    /** A fix [accuracy] meters good, some meters away and two seconds after the last (the request's minimums). */
    private fun fix(accuracy: Float) = Location(LocationManager.NETWORK_PROVIDER).apply {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        latitude = 19.4326 + accuracy / 1e5
        longitude = -99.1332
        this.accuracy = accuracy
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    private val locations by lazy { RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager }

    /** The permission granted, the providers on, the flow started up to its location screen, which asks for fixes. */
    private fun locationScreen(flowId: String): VerificationActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = startFlow(flowId).get()
        activity.passStartScreen()
        activity.awaitScreen<VerifyLocationFragment>()
        idleUntil { shadowOf(locations).locationUpdateListeners.isNotEmpty() }
        return activity
    }

    @Test
    fun fixesAreCollectedUntilOneMeetsTheFlowsAccuracyAndItIsUploaded() {
        val activity = locationScreen("location")

        shadowOf(locations).simulateLocation(fix(120f)) // worse than the flow's 50 m: kept, not sent
        ShadowLooper.idleMainLooper()
        Thread.sleep(500) // time enough for an upload to reach the stand-in
        assertEquals(0, standInInput("geolocation-data").getInt("status"))
        shadowOf(locations).simulateLocation(fix(12.5f))
        activity.awaitScreen<VerificationSuccessFragment>()
        val input = standInInput("geolocation-data") // the stand-in read it from the hex upload
        assertEquals(200, input.getInt("status"))
        assertEquals(12.5, input.getJSONObject("data").getDouble("accuracy"), 0.01)
    }

    @Test
    fun withoutAnyFixTheTimeoutShowsItsErrorAndRetryFetchesAgain() {
        val activity = locationScreen("location")
        ShadowLooper.idleMainLooper(151, TimeUnit.SECONDS) // the flow's timeout 30 passes (the SDK counts it 5000 ms a unit) without a fix
        val error = activity.awaitScreen<BaseErrorFragment>().requireView()
        assertEquals(activity.getString(R.string.metamap_location_fetch_timeout_error_screen_heading), error.findViewById<TextView>(R.id.tvErrorTitle).text.toString())
        assertEquals(0, standInInput("geolocation-data").getInt("status")) // nothing was sent
        assertTrue(shadowOf(locations).locationUpdateListeners.isEmpty()) // a late fix can't upload behind the error
        error.findViewById<View>(R.id.btnActionPrimary).performClick()
        activity.awaitScreen<VerifyLocationFragment>().requireView().findViewById<View>(R.id.btnPrimaryAction).performClick()
        idleUntil { shadowOf(locations).locationUpdateListeners.isNotEmpty() }
        shadowOf(locations).simulateLocation(fix(20f))
        activity.awaitScreen<VerificationSuccessFragment>()
        assertEquals(200, standInInput("geolocation-data").getInt("status"))
    }

    @Test
    fun afterTheTimeoutsRetryAFetchWithTheProviderOffAsksToTurnOnLocation() {
        val activity = locationScreen("location")
        ShadowLooper.idleMainLooper(151, TimeUnit.SECONDS)
        activity.awaitScreen<BaseErrorFragment>().requireView().findViewById<View>(R.id.btnActionPrimary).performClick()
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        activity.awaitScreen<VerifyLocationFragment>().requireView().findViewById<View>(R.id.btnPrimaryAction).performClick()
        val gpsAlert = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tvTextDescription) }
        idleUntil { gpsAlert() != null }
        assertTrue(gpsAlert() != null)
    }

    @Test
    fun atTheTimeoutTheBestFixSoFarIsSent() {
        val activity = locationScreen("location")
        shadowOf(locations).simulateLocation(fix(300f))
        shadowOf(locations).simulateLocation(fix(120f))
        ShadowLooper.idleMainLooper(151, TimeUnit.SECONDS)
        activity.awaitScreen<BaseErrorFragment>() // worse than the flow's 50 m: the stand-in refuses it
        val input = standInInput("geolocation-data")
        assertEquals("geolocationData.lowAccuracy", input.getJSONObject("error").getString("code"))
        assertEquals(120.0, input.getJSONObject("error").getJSONObject("details").getDouble("accuracy"), 0.01)
    }

    @Test
    fun anOptionalLocationIsSkipped() {
        val activity = locationScreen("location-optional")
        activity.awaitScreen<VerifyLocationFragment>().requireView().findViewById<View>(R.id.utvSkip).performClick()
        activity.awaitScreen<VerificationSuccessFragment>()
        val input = standInInput("geolocation-data")
        assertEquals(200, input.getInt("status"))
        assertTrue(input.getJSONObject("data").getBoolean("skipped"))
    }
}
