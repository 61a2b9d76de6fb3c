/*
 * Robolectric tests of VerificationActivity's life. The DependencyProvider modules exist while the
 * activity runs and are released when it is destroyed. On a device whose build tags mark it as
 * rooted, the user gets a toast and the activity finishes, and recreation keeps the verification
 * flow.
 */
package com.bravirex.sdk_components

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast

/** Bootstrap and recreation of VerificationActivity. */
@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleTest {

    @Test
    fun objectGraphLivesAsLongAsTheActivity() {
        val controller = startFlow()
        controller.get().awaitScreen<StartVerificationFragment>()
        assertNotNull(DependencyProvider.toolsModule.prefetchDataHolder)
        assertNotNull(DependencyProvider.appModule.socketManager)
        controller.get().finish()
        // Destroying the activity clears the modules, so reading toolsModule afterwards throws.
        controller.pause().stop().destroy()
        assertThrows(NullPointerException::class.java) { DependencyProvider.toolsModule }
    }

    @Test
    fun rootedDeviceClosesTheActivity() {
        // test-keys among the build tags is what makes this device count as rooted.
        ShadowBuild.setTags("release-keys,test-keys")
        val activity = startFlow().get()
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.metamap_device_rooted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun recreatedActivityKeepsTheFlowAndTheScreen() {
        val controller = startFlow()
        val before = controller.get()
        before.awaitScreen<StartVerificationFragment>()
        val flow = DependencyProvider.toolsModule.prefetchDataHolder.getVerificationFlow()
        // recreate() destroys the activity and builds a new one, as after a configuration change.
        controller.recreate()
        val after = controller.get()
        assertNotSame(before, after)
        after.awaitScreen<StartVerificationFragment>()
        // The new view model holds the same flow that was prefetched before recreation.
        assertEquals(flow, after.verificationVm.verificationFlow)
    }
}
