/*
 * Builds a SignalsManager from real device-info collectors on the Robolectric application and
 * checks the body it makes for a verification id. The checks cover the event name, the
 * verification id, and the exact set of groups under mobileSignal. They also cover several values
 * that must equal the platform's own device, OS, screen and locale values. ToolsModuleImpl
 * supplies the common info and parser that the manager also takes.
 */
package com.bravirex.sdk_components.common.managers

import android.app.Application
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.core.utils.device_info.BatteryInfo
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.CpuInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import com.bravirex.sdk_components.di.ToolsModuleImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The `trackSignals` body built from the device-info collectors. */
@RunWith(RobolectricTestRunner::class)
class SignalsManagerTest {

    @Test
    fun bodyCarriesTheVerificationAndTheDeviceSignals() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Android gives every device an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // An empty PrefetchDataHolder is enough, because the verification id is passed to the body
        // builder directly.
        val tools = ToolsModuleImpl(app, PrefetchDataHolder())
        val manager = SignalsManager(
            BlueToothInfo(app), tools.commonInfo, NetworkInfo(app), LocaleInfo(app), CarrierInfo(app),
            SystemInfo(app), SensorInfo(app), DiscInfo(app), BatteryInfo(app), CpuInfo(), tools.parser
        )

        val signals = manager.createSignalsDataBody("verification-1")

        assertEquals("trackSignals", signals.name)
        assertEquals("verification-1", signals.data.getString("verificationId"))
        val mobile = signals.data.getJSONObject("mobileSignal")
        // Sorting the keys makes the check independent of JSONObject's key order, while the exact
        // list fails if any group is added or missing.
        assertEquals(
            listOf("application", "audio", "battery", "bluetooth", "carrier", "device", "disk", "hardware",
                "locale", "network", "screen", "sensors"),
            mobile.keys().asSequence().sorted().toList()
        )
        assertEquals(Build.MODEL, mobile.getJSONObject("device").getString("model"))
        assertEquals("0123456789abcdef", mobile.getJSONObject("device").getString("identifierForVendor"))
        assertEquals(Build.VERSION.RELEASE, mobile.getJSONObject("hardware").getString("systemVersion"))
        assertEquals("Android", mobile.getJSONObject("hardware").getString("systemName"))
        // The expected width comes from the system display metrics and is compared as a string,
        // which is how the body stores it.
        val width = Resources.getSystem().displayMetrics.widthPixels.toString()
        assertEquals(width, mobile.getJSONObject("screen").getString("width"))
        // The current language must equal the application's first configured locale.
        assertEquals(app.resources.configuration.locales[0].language,
            mobile.getJSONObject("locale").getString("currentLanguage"))
    }
}
