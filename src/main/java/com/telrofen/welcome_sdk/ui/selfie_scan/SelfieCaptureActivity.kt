/*
 * Runs one selfie capture. onCreate reads the SelfieScan from the Intent, checks that the required
 * face models are loaded and builds a FaceAnalyzer from them. A coroutine then waits in
 * captureFrame for a capture candidate, and feedbackFor turns the other analyzer events into hints
 * on the way. The images are written off the main thread, then the activity finishes and hands the
 * result to IncodeWelcome.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceAnalyzer
import com.telrofen.camera.analysis.face.FaceKitWrapper
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.FrameCaptureActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The selfie capture screen: analyses camera frames until one shows a face that passes the
 * selfie's checks, tells the user what is wrong meanwhile, writes the frame and the face cut from it
 * as JPEGs and reports them to IncodeWelcome.
 */
internal class SelfieCaptureActivity : FrameCaptureActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the SelfieScan extra the activity closes at once and reports no selfie result.
        val selfieScan: SelfieScan = intent.getParcelableExtra(EXTRA_SELFIE_SCAN) ?: run {
            finish()
            return
        }
        // The lambda given to the camera screen reports USER_CANCELLED as the selfie result.
        val binding = setUpCameraScreen {
            IncodeWelcome.getInstance().setSelfieScanResult(SelfieScanResult(ResultCode.USER_CANCELLED))
        }
        binding.ivIdFrontOverlay.isVisible = false
        binding.ivPassportOverlay.isVisible = false
        // Resource id 0 means no logo is set, so the default icon stays.
        if (selfieScan.logo != 0) feedback.ivTitleIcon.setImageResource(selfieScan.logo)
        feedback.feedbackViewMessage.setText(R.string.onboard_sdk_face_scan_get_ready)
        val kits = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.recogManager
        val detector = kits.selfieFaceDetection
        val quality = kits.selfieFaceQuality
        val attributes = kits.faceAttributes
        // Only these three models are required; recognition and liveness are passed on as they
        // are.
        if (detector == null || quality == null || attributes == null) {
            finish()
            IncodeWelcome.getInstance().setSelfieScanResult(
                SelfieScanResult(ResultCode.ERROR, IncodeGenericError("The selfie face models did not load."))
            )
            return
        }
        // Each optional check in the config follows the matching SelfieScan flag.
        val analyzer = FaceAnalyzer(
            FaceKitWrapper(detector, quality, attributes, kits.faceRecognition, kits.liveness),
            FaceAnalyzer.Config(
                isLensesCheckEnabled = selfieScan.lensesCheckEnabled,
                isMaskCheckEnabled = selfieScan.maskCheckEnabled,
                isHeadCoverCheckEnabled = selfieScan.headCoverCheckEnabled,
                isClosedEyesCheckEnabled = selfieScan.closedEyesCheckEnabled
            )
        )
        lifecycleScope.launch {
            // The filter maps every event except a capture candidate to null; the candidate
            // returned carries the full frame and the face crop saved below.
            val candidate = captureFrame(analyzer::analyze, { it as? FaceAnalysisEvent.FaceCaptureCandidateGenerated }, ::feedbackFor)
            // The JPEG writes run on the IO dispatcher so the main thread is not blocked.
            val result = withContext(Dispatchers.IO) {
                SelfieScanResult(
                    ResultCode.SUCCESS,
                    fullFrameSelfieImgPath = save(candidate.bitmap, "selfie_full_frame.jpg"),
                    croppedSelfieImgPath = save(candidate.croppedBitmap, "selfie_cropped.jpg")
                )
            }
            finish()
            IncodeWelcome.getInstance().setSelfieScanResult(result)
            IncodeWelcome.getInstance().advanceToNextModule()
        }
    }

    /**
     * Picks the hint text for an event that is not a capture. The four optional checks and low
     * quality have their own strings, and any other event gets the face-not-aligned title; a
     * MaskDetected event, for example, shows the face-mask title.
     */
    private fun feedbackFor(event: FaceAnalysisEvent): Int = when (event) {
        is FaceAnalysisEvent.ClosedEyesDetected -> R.string.onboard_sdk_face_scan_failed_feedback_eyes_closed_title
        is FaceAnalysisEvent.LensesDetected -> R.string.onboard_sdk_face_scan_failed_feedback_lenses_detected_title
        is FaceAnalysisEvent.MaskDetected -> R.string.onboard_sdk_face_scan_failed_feedback_face_mask_detected_title
        is FaceAnalysisEvent.HeadCoverDetected -> R.string.onboard_sdk_face_scan_failed_feedback_head_covered_title
        is FaceAnalysisEvent.LowImageQuality -> R.string.onboard_sdk_face_scan_low_image_quality
        else -> R.string.onboard_sdk_face_scan_failed_feedback_face_not_aligned_title
    }

    companion object {
        private const val EXTRA_SELFIE_SCAN = "extra_selfie_scan"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as the application
         * context, start the screen.
         */
        fun start(context: Context, selfieScan: SelfieScan) {
            Intent(context, SelfieCaptureActivity::class.java)
                .putExtra(EXTRA_SELFIE_SCAN, selfieScan)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .also { context.startActivity(it) }
        }
    }
}
