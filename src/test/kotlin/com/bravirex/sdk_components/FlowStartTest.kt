package com.bravirex.sdk_components

import android.app.Activity
import android.content.pm.ProviderInfo
import android.os.Looper
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.MetamapSdk
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.SdkStartUpProvider
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlowStartTest {

    @Test
    fun flowReachesTheStartScreenWithItsSteps() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6")
        // as Android does at app start: the provider attached to the Application
        SdkStartUpProvider().attachInfo(app, ProviderInfo().apply { authority = "com.bravirex.metamap_sdk.SdkStartUpProvider" })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = MetamapSdk.createFlowIntent(
            host, "client-1", null,
            Metadata.Builder().additionalData("MetaMapServer", "local").build(), null, null
        )
        val controller = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup()
        val activity = controller.get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline &&
            navHost.childFragmentManager.primaryNavigationFragment !is StartVerificationFragment
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val screen = navHost.childFragmentManager.primaryNavigationFragment
        assertTrue("screen is $screen", screen is StartVerificationFragment)
        val steps = screen!!.requireView().findViewById<RecyclerView>(R.id.rvVerificationStep)
        assertEquals(2, steps.adapter!!.itemCount)
    }
}
