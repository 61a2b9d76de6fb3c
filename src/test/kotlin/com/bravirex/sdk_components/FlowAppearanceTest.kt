/*
 * Starts the "appearance" flow and checks that the start screen takes its title, subtitle,
 * background and consent-box colours from that flow, and that the powered-by view shows.
 */
package com.bravirex.sdk_components

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The flow's appearance (flows/appearance.json) on the start screen, with the powered-by view. */
@RunWith(RobolectricTestRunner::class)
class FlowAppearanceTest {

    @Test
    fun startScreenTakesTheFlowsColoursAndShowsPoweredBy() {
        val activity = startFlow("appearance").get()
        val view = activity.awaitScreen<StartVerificationFragment>().requireView()
        assertEquals(Color.parseColor("#3E2723"), view.findViewById<TextView>(R.id.tvTitle).currentTextColor)
        assertEquals(Color.parseColor("#5D4037"), view.findViewById<TextView>(R.id.tvSubTitle).currentTextColor)
        // The root's background must be a plain ColorDrawable; any other drawable fails the cast.
        assertEquals(Color.parseColor("#FFF8E1"), (view.background as ColorDrawable).color)
        assertEquals(Color.parseColor("#00897B"), view.findViewById<CheckBox>(R.id.checkBoxTermAndCondition).buttonTintList!!.defaultColor)
        // llPoweredBy is looked up on the activity, not on the fragment's view.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llPoweredBy).visibility)
    }
}
