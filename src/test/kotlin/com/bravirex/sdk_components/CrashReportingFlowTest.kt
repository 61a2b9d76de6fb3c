package com.bravirex.sdk_components

import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The PROD flavour's flow installs the crash reporter's handler and puts the host's back when it ends. */
@RunWith(RobolectricTestRunner::class)
class CrashReportingFlowTest {

    private val before = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restore() = Thread.setDefaultUncaughtExceptionHandler(before)

    @Test
    fun flowInstallsTheReporterWhileItRuns() {
        val host = Thread.UncaughtExceptionHandler { _, _ -> }
        Thread.setDefaultUncaughtExceptionHandler(host)
        val controller = startFlow()
        controller.get().awaitScreen<StartVerificationFragment>()
        assertNotSame(host, Thread.getDefaultUncaughtExceptionHandler())

        controller.pause().stop().destroy() // the verification's view model is cleared
        assertSame(host, Thread.getDefaultUncaughtExceptionHandler())
    }
}
