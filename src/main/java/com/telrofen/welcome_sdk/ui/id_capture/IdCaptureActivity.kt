/*
 * Runs the ID scan as a chain of suspended captures, one per side. It checks its inputs in
 * onCreate, then captures each side in turn inside lifecycleScope. Each capture builds an analyzer
 * for that side, waits in captureFrame until a candidate frame arrives, and shows feedbackFor's
 * message for every other event. Each saved side is published before the next one starts. The end
 * of the module is published only after the last side, right after finish.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.camera.analysis.document.DocumentKitWrapper
import com.telrofen.camera.analysis.document.ImageKitWrapper
import com.telrofen.camera.commons.utils.Side
import com.telrofen.recogkit.IdCaptureKit
import com.telrofen.welcome_sdk.ResultBus
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError
import com.telrofen.welcome_sdk.ui.id_capture.di.BarcodeReaderKitProvider
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanCompleted
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.FrameCaptureActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The ID capture screen: analyses camera frames until one shows the requested side well enough,
 * tells the user what is wrong meanwhile, writes the kept frame as a JPEG, shows it, and publishes
 * it, side by side, on the result bus; the module's end follows the last side.
 */
internal class IdCaptureActivity : FrameCaptureActivity() {

    private lateinit var idScan: IdScan

    private lateinit var documentKitWrapper: DocumentKitWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent without the scan finishes the screen at once, and the rest of onCreate does
        // not run.
        idScan = intent.getParcelableExtra(EXTRA_ID_SCAN) ?: run {
            finish()
            return
        }
        val barcodeReaderKit = BarcodeReaderKitProvider.create(application, PreferenceManager.getDefaultSharedPreferences(this))
        // Without a barcode reader the screen closes and publishes an error completion instead of
        // starting the camera.
        if (barcodeReaderKit == null) {
            finish()
            ResultBus.publish(IdScanCompleted(ResultCode.ERROR, IncodeGenericError("The barcode model did not load.")))
            return
        }
        documentKitWrapper = DocumentKitWrapper(IdCaptureKit("", 0.7f, 0.8f, 0.5f, 0.5f), barcodeReaderKit)
        // The block given to setUpCameraScreen publishes a user-cancelled completion. The success
        // completion is published separately below.
        val binding = setUpCameraScreen { ResultBus.publish(IdScanCompleted(ResultCode.USER_CANCELLED)) }
        val isPassport = idScan.idType == IdScan.IdType.PASSPORT
        binding.ivPassportOverlay.isVisible = isPassport
        binding.ivIdFrontOverlay.isVisible = !isPassport
        binding.tvIdScanTitle.setText(
            if (isPassport) R.string.onboard_sdk_id_capture_intro_title_passport else R.string.onboard_sdk_id_capture_lets_scan
        )
        feedback.feedbackViewMessage.setText(R.string.onboard_sdk_id_capture_analyzing)
        // A passport has one page to capture, so it is scanned as its front.
        val sides = when {
            isPassport -> listOf(Side.FRONT)
            idScan.scanStep == IdScan.ScanStep.FRONT -> listOf(Side.FRONT)
            idScan.scanStep == IdScan.ScanStep.BACK -> listOf(Side.BACK)
            else -> listOf(Side.FRONT, Side.BACK)
        }
        // lifecycleScope cancels this work when the activity is destroyed. In that case neither
        // the later sides nor the success completion are published.
        lifecycleScope.launch {
            for (side in sides) {
                val result = IdScanResult(ResultCode.SUCCESS, captureSide(side), idScan.idType)
                ResultBus.publish(if (side == Side.FRONT) ToFrontIdResult(result) else ToBackIdResult(result))
            }
            finish()
            ResultBus.publish(IdScanCompleted(ResultCode.SUCCESS))
        }
    }

    private suspend fun captureSide(side: Side): String {
        // A new analyzer is built per side, so each one expects only its own side with the two
        // wrong-side checks the scan enables.
        val analyzer = DocumentAnalyzer(
            documentKitWrapper,
            ImageKitWrapper(),
            DocumentAnalyzer.Config(
                expectedSide = side,
                frontShownAsBackCheck = idScan.isFrontShownAsBackCheckEnabled,
                backShownAsFrontCheck = idScan.isBackShownAsFrontCheckEnabled
            )
        )
        // captureFrame receives the analysis function, a filter that turns only candidate events
        // into a result, and feedbackFor to map every other event to a message.
        val candidate = captureFrame(analyzer::analyze, { it as? DocumentAnalysisEvent.CaptureCandidateGenerated }, ::feedbackFor)
        feedback.preview.setImageBitmap(candidate.bitmap)
        feedback.feedbackViewMessage.setText(R.string.onboard_sdk_id_capture_successfully_processed)
        // The save runs on the IO dispatcher, so the file write stays off the main thread. The
        // name comes from the side, so FRONT becomes "id_front.jpg". The returned string becomes
        // the side's result.
        return withContext(Dispatchers.IO) { save(candidate.bitmap, "id_${side.name.lowercase()}.jpg") }
    }

    /**
     * Any event not listed, including the candidate itself, shows the analyzing message.
     */
    private fun feedbackFor(event: DocumentAnalysisEvent): Int = when (event) {
        is DocumentAnalysisEvent.TooDark -> R.string.onboard_sdk_id_capture_help_darkness_title
        is DocumentAnalysisEvent.Blur -> R.string.onboard_sdk_id_capture_error_blur
        is DocumentAnalysisEvent.Glare -> R.string.onboard_sdk_id_capture_error_glare
        is DocumentAnalysisEvent.WrongSide -> R.string.onboard_sdk_id_capture_error_side
        is DocumentAnalysisEvent.NotAligned -> R.string.onboard_sdk_id_capture_help_align_title
        is DocumentAnalysisEvent.NoDocumentDetected -> R.string.onboard_sdk_id_capture_error_missing_document
        else -> R.string.onboard_sdk_id_capture_analyzing
    }

    companion object {
        private const val EXTRA_ID_SCAN = "extra_id_scan"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets the screen start from a context that is not an activity.
         */
        fun start(context: Context, idScan: IdScan) {
            Intent(context, IdCaptureActivity::class.java)
                .putExtra(EXTRA_ID_SCAN, idScan)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .also { context.startActivity(it) }
        }
    }
}
