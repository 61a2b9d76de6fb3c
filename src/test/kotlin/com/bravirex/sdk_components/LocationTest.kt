package com.bravirex.sdk_components

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * J25: geolocation. The device's location comes from Robolectric's location shadow: the test grants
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

    @Test
    fun fixesAreCollectedUntilOneMeetsTheFlowsAccuracyAndItIsUploaded() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = startFlow("location").get()
        activity.passStartScreen()
        activity.awaitScreen<VerifyLocationFragment>()
        idleUntil { shadowOf(locations).locationUpdateListeners.isNotEmpty() }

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
}
