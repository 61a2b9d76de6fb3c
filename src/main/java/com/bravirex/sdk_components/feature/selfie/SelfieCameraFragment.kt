/*
 * Captures a selfie with the front camera. Each frame goes through a SelfieLivenessAnalyzer, and
 * the photo is taken automatically once enough consecutive GOOD assessments arrive. When use-case
 * binding succeeds, the analyzer is bound, the capture state is reset, and both the intro
 * countdown and the manual-button timer start; assessments posted to the main thread then drive
 * the progress ring and guidance text. A photo saved by CameraX or returned by an external camera
 * app goes through rotateAndScaleDown and compressWithExifData, then to the preview screen, or to
 * an error screen on failure. The flags, frame counter and mainHandler callbacks are shared state,
 * and onDestroyView clears it.
 */
package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentTakeSelfieBinding
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.PhotoCapture
import com.bravirex.sdk_components.core.utils.compressWithExifData
import com.bravirex.sdk_components.core.utils.getImagePath
import com.bravirex.sdk_components.core.utils.rotateAndScaleDown
import com.bravirex.sdk_components.core.utils.takePhotoWithOtherApp
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Selfie capture that analyzes the camera feed and takes the photo automatically once a face
 * has been held in a good position for enough consecutive frames. A manual capture button is
 * shown as a fallback if no automatic capture happened after a delay.
 */
class SelfieCameraFragment : PhotoCameraFragment(R.layout.metamap_fragment_take_selfie), PhotoCapture {

    private val binding by viewBinding(MetamapFragmentTakeSelfieBinding::bind)

    /**
     * The front lens is the default, and flipHorizontally is derived from this value, so changing
     * it also changes mirroring.
     */
    override var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    /**
     * The external-camera launcher handles a successful result only while this is non-null.
     */
    override var latestTmpUri: Uri? = null

    /**
     * Blocks a second capture once either autoCapture or the manual button has fired; only
     * resetLiveness clears it again.
     */
    private var hasCaptured = false
    /**
     * True from startIntroCountdown until countdownFinishRunnable runs; while set, every
     * assessment zeroes the counter and progress.
     */
    private var countdownActive = false
    /**
     * Counts consecutive GOOD assessments; any other handled assessment sets it back to 0.
     */
    private var stableFrames = 0
    /**
     * Created on the first bind and reused by later binds; it is shut down and nulled in
     * onDestroyView.
     */
    private var analysisExecutor: ExecutorService? = null
    private var faceAnalyzer: SelfieLivenessAnalyzer? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * The analyzer callbacks, countdown steps and fallback timer all post here, so one
     * removeCallbacksAndMessages(null) in onDestroyView cancels them together.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override val screenName: String = "selfieCamera"

    override val flipHorizontally: Boolean get() = lensFacing == CameraSelector.LENS_FACING_FRONT

    override val viewFinder: PreviewView get() = binding.selfieViewport.previewView

    override val takePhotoResultLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        if (isSuccess && latestTmpUri != null) {
            // If the fragment has no context, the successful result is dropped without navigating.
            context?.let { ctx ->
                val tmpPath = getImagePath(ctx, "temp")
                // Unlike onImageSaved, this decoding and compression runs directly in the result
                // callback on the main thread.
                when (val rotatedBitmap = tmpPath.rotateAndScaleDown()) {
                    is BitmapTransformation.Success -> {
                        val imagePath = getImagePath(ctx)
                        rotatedBitmap.bitmap.compressWithExifData(tmpPath, imagePath)
                        onPictureReady(imagePath, MediaSource.NATIVE_CAMERA)
                    }
                    else -> navigation.navigateTo(
                        BaseErrorFragment.destination(
                            MediaVerificationError.OTHER.toErrorScreenData(requireContext())
                        )
                    )
                }
            }
        }
    }

    override fun onImageSaved(file: File) {
        // Without a view, viewLifecycleOwner would throw, so the saved file is ignored.
        if (view == null) return
        // Launched in the view's lifecycle scope on IO, so the work is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            context?.let {
                when (val rotatedBitmap = file.absolutePath.rotateAndScaleDown()) {
                    is BitmapTransformation.Success -> {
                        val imagePath = getImagePath(it)
                        rotatedBitmap.bitmap.compressWithExifData(file.absolutePath, imagePath)
                        // Navigation must happen on the main thread, so only this step switches
                        // back.
                        withContext(Dispatchers.Main) { onPictureReady(imagePath, MediaSource.NATIVE_CAMERA) }
                    }
                    else -> withContext(Dispatchers.Main) {
                        navigation.navigateTo(
                            BaseErrorFragment.destination(
                                MediaVerificationError.OTHER.toErrorScreenData(requireContext())
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A failed in-app capture falls back to the external camera app, but only while the view still
     * exists.
     */
    override fun onImageCaptureException(exc: ImageCaptureException) {
        if (view != null) takePhotoWithOtherApp()
    }

    /**
     * If the camera use cases cannot be bound, capture also moves to the external camera app.
     */
    override fun onUseCaseBindingFailed(exc: Exception) {
        takePhotoWithOtherApp()
    }

    /**
     * resetLiveness clears hasCaptured and the counter on every successful bind, so a rebind
     * allows a fresh capture; the countdown and fallback timer restart with it.
     */
    override fun onUseCaseBindingSuccess(cameraSelector: CameraSelector) {
        bindAnalyzer(cameraSelector)
        resetLiveness()
        startIntroCountdown()
        startManualFallbackTimer()
    }

    private fun bindAnalyzer(cameraSelector: CameraSelector) {
        // Reuses the existing single-thread executor so rebinding never leaves an extra analysis
        // thread running.
        val executor = analysisExecutor ?: Executors.newSingleThreadExecutor().also { analysisExecutor = it }
        // An analyzer left from an earlier bind is detached and closed before it is replaced.
        imageAnalysis?.clearAnalyzer()
        faceAnalyzer?.close()
        // Eye checks are always on; glasses and head-cover checks follow the flow's liveness
        // config and default to off when it is absent.
        val analyzer = SelfieLivenessAnalyzer(
            checkEyesClosed = true,
            checkGlasses = verificationFlow.livenessConfig?.validateLenses ?: false,
            checkHat = verificationFlow.livenessConfig?.validateHeadCover ?: false,
            onAssessment = { assessment ->
                mainHandler.post { if (isAdded && view != null) onAssessment(assessment) }
            },
        )
        faceAnalyzer = analyzer
        // With KEEP_ONLY_LATEST, frames arriving while the analyzer is busy are dropped, so the
        // counter counts analyzed frames, not camera frames.
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(executor, analyzer) }
        imageAnalysis = analysis
        // Only the analysis use case is bound here; if cameraProvider is null, nothing is bound
        // and no assessments arrive.
        cameraProvider?.bindToLifecycle(this, cameraSelector, analysis)
    }

    /**
     * With STABILITY_THRESHOLD 12, six GOOD frames show progress 0.5 and the twelfth calls
     * autoCapture; a NOT_FRAMED at frame eleven sends progress back to 0.
     */
    private fun onAssessment(assessment: SelfieLivenessAnalyzer.Assessment) {
        if (hasCaptured) return
        // During the intro countdown the camera analyzes but must NOT capture or show progress.
        if (countdownActive) {
            stableFrames = 0
            binding.selfieViewport.setProgress(0f)
            return
        }
        // Each non-GOOD case listed resets the counter and shows its own hint; any other
        // assessment leaves counter and text unchanged.
        when (assessment) {
            SelfieLivenessAnalyzer.Assessment.GOOD -> {
                stableFrames++
                setGuidance(R.string.metamap_selfie_get_ready)
                // The ratio is clamped into 0..1 before it reaches the viewport.
                binding.selfieViewport.setProgress((stableFrames.toFloat() / STABILITY_THRESHOLD).coerceIn(0f, 1f))
                if (stableFrames >= STABILITY_THRESHOLD) autoCapture()
            }
            SelfieLivenessAnalyzer.Assessment.EYES_CLOSED -> resetStabilityWithGuidance(R.string.metamap_selfie_open_eyes)
            SelfieLivenessAnalyzer.Assessment.GLASSES -> resetStabilityWithGuidance(R.string.metamap_selfie_remove_glasses)
            SelfieLivenessAnalyzer.Assessment.HAT -> resetStabilityWithGuidance(R.string.metamap_selfie_remove_hat)
            SelfieLivenessAnalyzer.Assessment.NOT_FRAMED -> resetStabilityWithGuidance(R.string.metamap_label_position_your_face_in_center)
            SelfieLivenessAnalyzer.Assessment.MULTIPLE_FACES -> resetStabilityWithGuidance(R.string.metamap_multiple_face_description_photo)
            SelfieLivenessAnalyzer.Assessment.NO_FACE -> resetStabilityWithGuidance(R.string.metamap_face_detection_title_label)
            else -> Unit
        }
    }

    /**
     * Resets the counter and the progress ring together so they never disagree.
     */
    private fun resetStabilityWithGuidance(@StringRes guidance: Int) {
        stableFrames = 0
        binding.selfieViewport.setProgress(0f)
        setGuidance(guidance)
    }

    private fun setGuidance(@StringRes guidance: Int) {
        binding.tvGuidanceLabel.setText(guidance)
    }

    /**
     * Runs the same guard, timer cancel and analytics event as the manual button, so both paths
     * record a capturePhotoButton click.
     */
    private fun autoCapture() {
        if (hasCaptured) return
        hasCaptured = true
        cancelManualFallbackTimer()
        binding.ivActionCapture.visibility = View.GONE
        track(UserActionEvent(uploadState = Clicked(), currentScreen = screenName, uiElement = "capturePhotoButton"))
        takePhoto()
    }

    /**
     * Hides the manual button too, so it appears again only if the fallback timer fires after this
     * reset.
     */
    private fun resetLiveness() {
        hasCaptured = false
        stableFrames = 0
        binding.selfieViewport.setProgress(0f)
        binding.ivActionCapture.visibility = View.GONE
        setGuidance(R.string.metamap_label_position_your_face_in_center)
    }

    /**
     * Shows a 3-2-1 countdown in place of the guidance label while the analyzer warms up; frames
     * are ignored until it finishes and the guidance label is shown again.
     */
    private fun startIntroCountdown() {
        // Cancels a pending finish from an earlier bind so it cannot end the new countdown early.
        mainHandler.removeCallbacks(countdownFinishRunnable)
        countdownActive = true
        binding.tvGuidanceLabel.isVisible = false
        binding.introCountdown.isVisible = true
        binding.introCountdown.setCountdown(INTRO_COUNTDOWN_START)
        // With a start of 3, the label shows 3 now, 2 after 1000 ms and 1 after 2000 ms, and the
        // finish runs at 3000 ms.
        for (step in 1 until INTRO_COUNTDOWN_START) {
            val value = INTRO_COUNTDOWN_START - step
            mainHandler.postDelayed({
                if (isAdded && view != null) binding.introCountdown.setCountdown(value)
            }, step * 1000L)
        }
        mainHandler.postDelayed(countdownFinishRunnable, INTRO_COUNTDOWN_START * 1000L)
    }

    private val countdownFinishRunnable = Runnable {
        // Timers can fire after the view is gone, so the binding is touched only while attached.
        if (!isAdded || view == null) return@Runnable
        countdownActive = false
        binding.introCountdown.isVisible = false
        binding.tvGuidanceLabel.isVisible = true
    }

    // Shows the manual capture button if nothing was captured automatically in time.
    private val manualFallbackRunnable = Runnable {
        // Does nothing if a capture already happened, even though the timer was not cancelled.
        if (!isAdded || view == null || hasCaptured) return@Runnable
        binding.ivActionCapture.isVisible = true
    }

    private fun startManualFallbackTimer() {
        // Cancelling first means a restart never leaves two pending fallback posts.
        cancelManualFallbackTimer()
        mainHandler.postDelayed(manualFallbackRunnable, MANUAL_FALLBACK_DELAY_MS)
    }

    private fun cancelManualFallbackTimer() {
        mainHandler.removeCallbacks(manualFallbackRunnable)
    }

    /**
     * Any plain denial leads to the rationale handling, whatever permissions are passed.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        // A permanent denial opens the info screen for that permission instead of asking again.
        navigation.navigateTo(PermissionDenialInfoFragment.destination(permission))
    }

    override fun onFrontBackCamerasNotFound() {
        // When no usable camera exists, an error screen with heading, description and a retry
        // label is shown.
        val heading = getString(R.string.metamap_hardware_error_heading)
        val description = getString(R.string.metamap_hardware_error_desc)
        val retry = getString(R.string.metamap_label_retry)
        navigation.navigateTo(
            BaseErrorFragment.destination(
                prepareMediaErrorScreenData(title = heading, subHeading = description, primaryCTALabel = retry)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivActionCapture.setOnClickListener {
            // Shares hasCaptured with autoCapture, so a tap after an automatic capture, or a
            // second tap, does nothing.
            if (hasCaptured) return@setOnClickListener
            track(UserActionEvent(uploadState = Clicked(), currentScreen = screenName, uiElement = "capturePhotoButton"))
            hasCaptured = true
            cancelManualFallbackTimer()
            binding.ivActionCapture.visibility = View.GONE
            activity?.let {
                takePhoto()
            }
        }
    }

    override fun onDestroyView() {
        // Removing all posted work first ensures no assessment, countdown step or timer touches
        // the binding after it is released.
        mainHandler.removeCallbacksAndMessages(null)
        // The analyzer is detached before it is closed and before its executor is shut down.
        imageAnalysis?.clearAnalyzer()
        imageAnalysis = null
        faceAnalyzer?.close()
        faceAnalyzer = null
        analysisExecutor?.shutdown()
        analysisExecutor = null
        super.onDestroyView()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        // The toolbar uses the light theme on this screen.
        toolbar.changeTheme(MetamapToolbar.Theme.LIGHT)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The powered-by label always uses its light-theme look on this screen.
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * Records the obtained-media event with the source id and the selfie biometry type before
     * opening the preview with the saved path.
     */
    private fun onPictureReady(pPath: String, source: MediaSource) {
        track(BiometryUploadEvent(MediaObtained(source.id), BiometryType.SELFIE.id))
        navigation.navigateTo(SelfiePreviewFragment.destination(pPath))
    }

    companion object {
        // Consecutive GOOD frames required before auto-capturing, so the shutter never fires on a
        // single glancing frame.
        private const val STABILITY_THRESHOLD = 12

        // Starting value of the intro countdown, in seconds.
        private const val INTRO_COUNTDOWN_START = 3

        // Delay before the manual capture button is offered.
        private const val MANUAL_FALLBACK_DELAY_MS = 12000L

        /**
         * The destination carries an empty Bundle, so this screen takes no arguments.
         */
        fun destination(): MetamapDestination =
            MetamapDestination(R.id.toSelfieCamera, Bundle())
    }
}
