/*
 * Starts the default flow, with no flow id, and checks that the start screen lists its steps.
 */
package com.bravirex.sdk_components

import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowStartTest {

    @Test
    fun flowReachesTheStartScreenWithItsSteps() {
        val screen = startFlow().get().awaitScreen<StartVerificationFragment>()
        val steps = screen.requireView().findViewById<RecyclerView>(R.id.rvVerificationStep)
        // Once the start screen shows, the step list must hold exactly two rows.
        assertEquals(2, steps.adapter!!.itemCount)
    }
}
