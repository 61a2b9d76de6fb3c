/*
 * Feeds drawn pictures straight to the document and face analyzers and checks the event each one
 * returns. Each helper builds a fresh analyzer per call, so no frame history carries over between
 * assertions. NATIVE graphics mode makes Robolectric really draw the pictures, so the analyzers
 * see actual pixels.
 */
package com.telrofen.camera.analysis

import android.graphics.Bitmap
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.camera.analysis.document.DocumentKitWrapper
import com.telrofen.camera.analysis.document.ImageKitWrapper
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceAnalyzer
import com.telrofen.camera.analysis.face.FaceKitWrapper
import com.telrofen.camera.commons.utils.Side
import com.telrofen.recogkit.BarcodeReaderKit
import com.telrofen.recogkit.FaceAttributesDetectorKit
import com.telrofen.recogkit.IdCaptureKit
import com.telrofen.recogkit.SelfieFaceDetectorKit
import com.telrofen.recogkit.SelfieFaceQualityKit
import com.telrofen.welcome_sdk.CapturePictures.document
import com.telrofen.welcome_sdk.CapturePictures.selfie
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** When the analysis stages take a frame as good enough, and why they refuse one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FrameRulesTest {

    /**
     * The checks flag switches both wrong-side checks together.
     */
    private fun documentEvent(frame: Bitmap, side: Side, checks: Boolean = true) = DocumentAnalyzer(
        DocumentKitWrapper(IdCaptureKit("", 0.7f, 0.8f, 0.5f, 0.5f), BarcodeReaderKit("")),
        ImageKitWrapper(),
        DocumentAnalyzer.Config(expectedSide = side, frontShownAsBackCheck = checks, backShownAsFrontCheck = checks)
    ).analyze(frame)

    private fun faceEvent(frame: Bitmap, closedEyesCheck: Boolean = true) = FaceAnalyzer(
        FaceKitWrapper(SelfieFaceDetectorKit(""), SelfieFaceQualityKit("", 0.63f), FaceAttributesDetectorKit(""), null, null),
        FaceAnalyzer.Config(isClosedEyesCheckEnabled = closedEyesCheck)
    ).analyze(frame)

    @Test
    fun documentFrames() {
        // With the default 480-pixel card, the front is a capture candidate. Scaling it down to
        // 40x30 and back up gives Blur, and the white oval over the back gives Glare. A 200-pixel
        // card, under a third of the 640-pixel frame, is TooSmall.
        assertTrue(documentEvent(document(front = true), Side.FRONT) is DocumentAnalysisEvent.CaptureCandidateGenerated)
        assertTrue(documentEvent(document(front = true, blurred = true), Side.FRONT) is DocumentAnalysisEvent.Blur)
        assertTrue(documentEvent(document(front = false, glare = true), Side.BACK) is DocumentAnalysisEvent.Glare)
        assertTrue(documentEvent(document(front = true, cardWidth = 200), Side.FRONT) is DocumentAnalysisEvent.NotAligned.TooSmall)
    }

    @Test
    fun frontShownAsBack() {
        // With both checks on, a front at the back step and a back at the front step are both
        // WrongSide. With the checks off, the front is accepted at the back step.
        assertTrue(documentEvent(document(front = true), Side.BACK) is DocumentAnalysisEvent.WrongSide)
        assertTrue(documentEvent(document(front = false), Side.FRONT) is DocumentAnalysisEvent.WrongSide)
        assertTrue(documentEvent(document(front = true), Side.BACK, checks = false) is DocumentAnalysisEvent.CaptureCandidateGenerated)
    }

    @Test
    fun faceFrames() {
        assertTrue(faceEvent(selfie()) is FaceAnalysisEvent.FaceCaptureCandidateGenerated)
        assertTrue(faceEvent(selfie(face = false)) is FaceAnalysisEvent.NoFaceDetected)
        assertTrue(faceEvent(selfie(eyesOpen = false)) is FaceAnalysisEvent.ClosedEyesDetected)
        // With the check off, closed eyes give some other event; the test does not say which.
        assertTrue(faceEvent(selfie(eyesOpen = false), closedEyesCheck = false) !is FaceAnalysisEvent.ClosedEyesDetected)
    }
}
