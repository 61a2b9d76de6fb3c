/*
 * Drives two connection-check outcomes through VerificationActivity and checks both the screens
 * and the input the local backend stores under "connection-data". A flagged VPN shows a screen
 * that can only be closed or tried again, and each retry runs the check again until it passes. A
 * country outside the allowed regions shows an error panel whose primary button skips to the start
 * screen.
 */
package com.bravirex.sdk_components

import android.view.View
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.feature.iprestrictions.fragment.IpCountryRestrictedFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.VpnDetectedFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The connection check's VPN and IP-country answers. */
@RunWith(RobolectricTestRunner::class)
class ConnectionCheckTest {

    @Test
    fun criticalVpnIsCheckedAgainUntilTheConnectionPasses() {
        val activity = startFlow("vpn").get()
        val view = activity.awaitScreen<VpnDetectedFragment>().requireView()
        val tryAgain = view.findViewById<View>(R.id.btnActionTryAgain)
        // The buttons are looked up before they show, so visibility is awaited on the main looper
        // rather than asserted at once.
        idleUntil { tryAgain.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnActionClose).visibility)
        // Skip is GONE, so a critical VPN leaves only Close and Try again.
        assertEquals(View.GONE, view.findViewById<View>(R.id.btnActionSkip).visibility)

        tap(tryAgain) // the stand-in still finds the VPN, with one check left
        // Polls the stored input until its error details count one attempt left, which shows the
        // first retry reached the backend.
        idleUntil { standInInput("connection-data").getJSONObject("error").getJSONObject("details").getInt("attemptsLeft") == 1 }
        idleUntil { tryAgain.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, tryAgain.visibility)
        tap(tryAgain)
        activity.awaitScreen<StartVerificationFragment>()
        // The second retry passes: the stored input ends with status 200 and no error object.
        assertEquals(200, standInInput("connection-data").getInt("status"))
        assertFalse(standInInput("connection-data").has("error"))
    }

    @Test
    fun connectionFromACountryOutsideTheAllowedRegionsMaySkipToTheStartScreen() {
        val activity = startFlow("ip-restricted").get()
        val panel = activity.awaitScreen<IpCountryRestrictedFragment>().requireView().findViewById<View>(R.id.errorComponent)
        assertEquals(activity.getString(R.string.metamap_label_ip_title), panel.findViewById<TextView>(R.id.tvErrorTitle).text.toString())
        val skip = panel.findViewById<TextView>(R.id.btnActionPrimary)
        assertEquals(activity.getString(R.string.metamap_label_skip), skip.text.toString())
        assertEquals("DE", standInInput("connection-data").getJSONObject("error").getJSONObject("details").getString("country"))
        skip.performClick()
        activity.awaitScreen<StartVerificationFragment>()
    }
}
