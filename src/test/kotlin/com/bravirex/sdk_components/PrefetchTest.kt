/*
 * Drives the verification flow against the local backend and checks what the prefetch step stores.
 * One test waits for the start screen, then compares the held identity id with the backend's saved
 * verification and looks for the held access token in the backend's token file. The other two
 * start a flow under a new random client id and wait for the prefetch screen's error panel to
 * show. They then compare its title with the expected block message.
 */
package com.bravirex.sdk_components

import android.view.View
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.UUID

/** Token and verification from the stand-in, and its 409 block answers. */
@RunWith(RobolectricTestRunner::class)
class PrefetchTest {

    @Test
    fun prefetchHoldsTheStandInsTokenAndVerification() {
        // Reaching the start screen means prefetch has finished, so the holder is read only after
        // this wait.
        startFlow().get().awaitScreen<StartVerificationFragment>()
        val data = DependencyProvider.toolsModule.prefetchDataHolder.getPrefetchedData()
        assertEquals(data.identityId, standInVerification(data.verificationId).getString("identity"))
        // The token must be a key in the backend's token store, so a token the backend never
        // issued fails here.
        assertTrue(JSONObject(File("target/backend/state/tokens.json").readText()).has(data.accessToken))
    }

    /** The error panel's title once the stand-in refused [flowId] for a client it never saw. */
    private fun blockedTitle(flowId: String): String {
        // A random client id keeps every call unseen by the backend, whatever earlier tests sent.
        val screen = startFlow(flowId, "client-" + UUID.randomUUID()).get().awaitScreen<DataPrefetchFragment>()
        val panel = screen.requireView().findViewById<View>(R.id.errorComponent)
        // The panel turns visible asynchronously, so the main looper is idled until it does;
        // reading the title sooner could get an unset text.
        idleUntil { panel.visibility == View.VISIBLE }
        return panel.findViewById<TextView>(R.id.tvErrorTitle).text.toString()
    }

    @Test
    fun blockedFlowShowsTheBlockTitle() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(MediaVerificationError.BLOCK.title), blockedTitle("blocked"))
    }

    @Test
    fun coolDownFlowShowsTheTimeLeft() {
        val app = RuntimeEnvironment.getApplication()
        // The expected time left is 29 minutes, formatted with the minutes string and then passed
        // into the custom block title.
        val timeLeft = app.getString(R.string.metamap_minutes, 29)
        assertEquals(app.getString(MediaVerificationError.BLOCK_CUSTOM.title, timeLeft), blockedTitle("cooldown"))
    }
}
