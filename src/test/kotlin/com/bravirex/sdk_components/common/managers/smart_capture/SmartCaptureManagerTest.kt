package com.bravirex.sdk_components.common.managers.smart_capture

import com.bravirex.smartcapture.SmartCaptureManager as HostModule
import org.junit.Assert.assertTrue
import org.junit.Test

/** The optional module is loaded by reflection when the host ships it. */
class SmartCaptureManagerTest {

    @Test
    fun hostModuleIsLoadedAsTheProvider() {
        assertTrue(SmartCaptureManager.hasSmartCapture())
        assertTrue(SmartCaptureManager.smartCaptureProvider is HostModule)
    }
}
