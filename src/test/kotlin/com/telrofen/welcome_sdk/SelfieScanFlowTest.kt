/*
 * Runs the selfie scan through startOnboardingSection with three queued pictures: a bare wall, a
 * face with closed eyes and an open-eyed face. With the closed-eyes check on, only the last should
 * be taken. The test checks that exactly one result arrives and that its full-frame picture opens.
 */
package com.telrofen.welcome_sdk

import android.app.Application
import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import com.telrofen.camera.CameraFrameSource
import com.telrofen.welcome_sdk.CapturePictures.runStartedScreen
import com.telrofen.welcome_sdk.CapturePictures.save
import com.telrofen.welcome_sdk.CapturePictures.selfie
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.SelfieScanResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The selfie scan as the flow runs it, from startOnboardingSection to onSelfieScanCompleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelfieScanFlowTest {

    @get:Rule val folder = TemporaryFolder()

    @Test
    fun selfieReachesTheListener() {
        val app: Application = ApplicationProvider.getApplicationContext()
        IncodeWelcome.Builder(app).setSdkMode(SdkMode.CAPTURE_ONLY).setLoggingEnabled(false).build()
        // The SDK is built, then the queue is cleared and fed, all before the section starts and
        // its camera reads the queue.
        CameraFrameSource.clear()
        // An empty frame and closed eyes come first and are passed over.
        CameraFrameSource.feed(
            save(selfie(face = false), folder.root, "wall"),
            save(selfie(eyesOpen = false), folder.root, "closed"),
            save(selfie(), folder.root, "face")
        )
        val results = mutableListOf<SelfieScanResult>()
        // Lens, mask and head-cover checks are also on, so the plain drawn face must pass all of
        // them.
        val selfieScan = SelfieScan.Builder().setShowTutorials(false).setLensesCheckEnabled(true)
            .setMaskCheckEnabled(true).setEyesClosedCheckEnabled(true).setHeadCoverCheckEnabled(true).build()
        IncodeWelcome.getInstance().startOnboardingSection(
            app,
            FlowConfig.Builder().addSelfieScan(selfieScan).build(),
            object : IncodeWelcome.OnboardingListener {
                override fun onSelfieScanCompleted(selfieScanResult: SelfieScanResult) { results += selfieScanResult }
            }
        )
        runStartedScreen(app) { results.isNotEmpty() }

        assertEquals(1, results.size)
        val picture = BitmapFactory.decodeFile(results[0].fullFrameSelfieImgPath)
        assertNotNull(picture)
        // 480 by 640 is the size of the drawn selfie, so the saved full frame keeps the camera
        // picture's size.
        assertEquals(480, picture.width)
        assertEquals(640, picture.height)
    }
}
