/*
 * Runs the ID scan through the SDK's public entry. Pictures saved as PNGs are queued in
 * CameraFrameSource, a section with one IdScan is started, and the activity it launches runs until
 * the listener has a result. Each scan queues the wrong side or a blurred page first. The pixel
 * check on the saved picture then shows that the right frame was kept.
 */
package com.telrofen.welcome_sdk

import android.app.Application
import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import com.telrofen.camera.CameraFrameSource
import com.telrofen.welcome_sdk.CapturePictures.document
import com.telrofen.welcome_sdk.CapturePictures.runStartedScreen
import com.telrofen.welcome_sdk.CapturePictures.save
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The ID scan as the flow runs it: one section per side, from startOnboardingSection to the listener. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdScanFlowTest {

    @get:Rule val folder = TemporaryFolder()
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Each callback appends to its list, so the size checks show exactly one result per side.
     */
    private val front = mutableListOf<IdScanResult>()
    private val back = mutableListOf<IdScanResult>()
    private val listener = object : IncodeWelcome.OnboardingListener {
        override fun onIdFrontCompleted(frontIdScanResult: IdScanResult) { front += frontIdScanResult }
        override fun onIdBackCompleted(backIdScanResult: IdScanResult) { back += backIdScanResult }
    }

    /**
     * Before each test, the frame queue is cleared and the SDK is rebuilt in capture-only mode,
     * ahead of any feed.
     */
    @Before
    fun setUp() {
        CameraFrameSource.clear()
        IncodeWelcome.Builder(app).setSdkMode(SdkMode.CAPTURE_ONLY).setLoggingEnabled(false).build()
    }

    private fun scan(idType: IdScan.IdType, step: IdScan.ScanStep, done: () -> Boolean) {
        val idScan = IdScan.Builder().setShowIdTutorials(false).setIdType(idType).setScanStep(step)
            .setEnableFrontShownAsBackCheck(true).setEnableBackShownAsFrontCheck(true).build()
        IncodeWelcome.getInstance().startOnboardingSection(app, FlowConfig.Builder().addID(idScan).build(), listener)
        // Returns once done holds or after ten seconds; a timeout shows up as an empty list in the
        // size assertion.
        runStartedScreen(app, done)
    }

    /** The saved picture opens, and its left third is dark where the front has its photo. */
    private fun photoOnLeft(path: String?): Boolean {
        val bitmap = BitmapFactory.decodeFile(path)
        assertNotNull(bitmap)
        assertEquals(640, bitmap.width)
        // Take a drawn frame with the default 480-pixel card. The front photo spans x 90 to 235
        // and y 111 to 369, so (150, 230) lies on it with red 90. On the back, that point falls
        // between the bars at y 212 to 222 and 236 to 246, on card colour with red 235.
        return android.graphics.Color.red(bitmap.getPixel(150, 230)) < 150
    }

    @Test
    fun frontThenBackOfAnId() {
        // At the front step the back is shown first, and skipped.
        CameraFrameSource.feed(save(document(front = false), folder.root, "back"), save(document(front = true), folder.root, "front"))
        scan(IdScan.IdType.ID, IdScan.ScanStep.FRONT) { front.isNotEmpty() }
        assertEquals(1, front.size)
        assertTrue(photoOnLeft(front[0].idImagePath))

        CameraFrameSource.feed(save(document(front = true), folder.root, "front2"), save(document(front = false), folder.root, "back2"))
        scan(IdScan.IdType.ID, IdScan.ScanStep.BACK) { back.isNotEmpty() }
        assertEquals(1, back.size)
        assertTrue(!photoOnLeft(back[0].idImagePath))
    }

    @Test
    fun passport() {
        CameraFrameSource.feed(save(document(front = true, blurred = true), folder.root, "blurred"), save(document(front = true), folder.root, "page"))
        scan(IdScan.IdType.PASSPORT, IdScan.ScanStep.FRONT) { front.isNotEmpty() }
        assertEquals(1, front.size)
        assertTrue(photoOnLeft(front[0].idImagePath))
        // A passport scanned at the front step reports no back.
        assertTrue(back.isEmpty())
    }
}
