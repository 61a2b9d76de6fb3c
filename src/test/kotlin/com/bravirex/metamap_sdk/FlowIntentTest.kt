/*
 * Checks, under Robolectric, the Intent that each way of starting a flow produces: straight from
 * an activity, through an activity-result launcher, built but not started, and from MetamapButton.
 * Started activities are not launched but recorded by the host's shadow. Each test reads the next
 * recorded start and checks its target, extras and request code.
 */
package com.bravirex.metamap_sdk

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.standInMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Intent a host app starts the flow with. */
@RunWith(RobolectricTestRunner::class)
class FlowIntentTest {

    /**
     * setup() drives the host through create, start and resume, so it can start activities like a
     * live screen.
     */
    private val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Holds the checks every flow Intent must pass: VerificationActivity as target, the client and
     * flow ids, and metadata that arrives set to the local environment.
     */
    private fun assertFlowIntent(intent: Intent, flowId: String?) {
        assertEquals(VerificationActivity::class.java.name, intent.component!!.className)
        assertEquals("client-1", intent.getStringExtra("ARG_CLIENT_ID"))
        assertEquals(flowId, intent.getStringExtra("ARG_FLOW_ID"))
        assertEquals("local", intent.getParcelableExtra<MetadataProxy>("ARG_METADATA")!!.config.environment.name)
    }

    @Test
    fun startFlowFromAnActivityUsesRequestCode2576AndOmitsNullExtras() {
        MetamapSdk.startFlow(host, "client-1", "documents", standInMetadata())
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(2576, started.requestCode)
        assertFlowIntent(started.intent, "documents")
        // Configuration ids passed as null leave no extra at all, rather than one holding null.
        assertFalse(started.intent.hasExtra("ARG_CONFIGURATION_ID"))
        assertFalse(started.intent.hasExtra("ARG_ENCRYPTION_CONFIGURATION_ID"))
    }

    @Test
    fun startFlowThroughALauncherLaunchesTheFlowIntent() {
        // A keyed register call works on an activity that has already started, unlike
        // registerForActivityResult, which must run before STARTED.
        val launcher = host.activityResultRegistry.register("flow", ActivityResultContracts.StartActivityForResult()) {}
        MetamapSdk.startFlow(launcher, host, "client-1", "default", standInMetadata())
        assertFlowIntent(shadowOf(host).nextStartedActivityForResult.intent, "default")
    }

    @Test
    fun createFlowIntentCarriesTheConfigurationIdsAndStartsNothing() {
        val intent = MetamapSdk.createFlowIntent(host, "client-1", null, standInMetadata(), "conf-1", "enc-1")
        assertFlowIntent(intent, null)
        assertEquals("conf-1", intent.getStringExtra("ARG_CONFIGURATION_ID"))
        assertEquals("enc-1", intent.getStringExtra("ARG_ENCRYPTION_CONFIGURATION_ID"))
        // With nothing recorded, the test shows that createFlowIntent only builds the Intent.
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun buttonAsksForParamsThenStartsTheFlow() {
        val button = MetamapButton(host)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up for more than the click freeze
        button.performClick()
        // Before setParams, a click shows this toast.
        assertEquals("Params are not set.", ShadowToast.getTextOfLatestToast())
        button.setParams(host, "client-1", "default", standInMetadata(), requestCode = 7)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        button.performClick()
        val started = shadowOf(host).nextStartedActivityForResult
        // The request code given to setParams replaces the 2576 that startFlow uses.
        assertEquals(7, started.requestCode)
        assertFlowIntent(started.intent, "default")
    }
}
