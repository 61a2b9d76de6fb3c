/*
 * Records a short selfie video for a liveness check, gating the record button on live face
 * detection and handing the finished file to the upload screen. The camera base class supplies
 * preview, recording and a state flow. An extra ImageAnalysis use case feeds face counts into
 * VideoLivenessViewModel, whose UI state and one-off effects drive the countdown, guidance text,
 * record button and viewport. The analyzer, its executor and the ImageAnalysis are created lazily
 * in extraUseCases, shared with the main-thread handler callback, and torn down together in
 * onDestroyView.
 */
package com.bravirex.sdk_components.feature.liveness

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.StringRes
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentLivenessBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature.liveness.VideoLivenessViewModel.Phase
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import com.bravirex.sdk_components.featue_common.ui.liveness.LivenessVideoUploadFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class VideoLivenessFragment :
    VideoCameraFragment(R.layout.metamap_fragment_liveness) {

    override val screenName: String = "livenessCamera"

    private val binding by viewBinding(MetamapFragmentLivenessBinding::bind)
    private val livenessVm: VideoLivenessViewModel by viewModels()

    /**
     * Created on the first extraUseCases call and reused by later calls; set back to null in
     * onDestroyView so the next view gets fresh instances.
     */
    private var analysisExecutor: ExecutorService? = null
    private var faceAnalyzer: LivenessFaceAnalyzer? = null
    private var imageAnalysis: ImageAnalysis? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    override var lensFacing: Int = 0
    /**
     * When the base class emits MaxDurationReached with this limit, requestStop runs without the
     * minimum-progress check that manual taps face.
     */
    override val maxDuration: Long = 4_000
    override val audioEnabled: Boolean = false
    override val previewView: PreviewView
        get() = binding.livenessViewport.previewView

    /**
     * The executor and analyzer are built once and reused, but each call builds a new
     * ImageAnalysis and overwrites imageAnalysis, so onDestroyView clears only the most recent
     * one.
     */
    override fun extraUseCases(): List<UseCase> {
        if (analysisExecutor == null) {
            analysisExecutor = Executors.newSingleThreadExecutor()
        }
        if (faceAnalyzer == null) {
            // The analyzer callback runs on the single analysis thread, so the count is posted to
            // the main looper before touching the view model or views.
            faceAnalyzer = LivenessFaceAnalyzer { count ->
                mainHandler.post {
                    // A posted callback can run after the view is gone; without this check,
                    // binding access in refreshRecordButtonArmedState would fail.
                    if (isAdded && view != null) {
                        livenessVm.onFaceCountChanged(count)
                        refreshRecordButtonArmedState()
                    }
                }
            }
        }
        val analyzer = faceAnalyzer ?: return emptyList()
        val executor = analysisExecutor ?: return emptyList()
        return ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .apply { setAnalyzer(executor, analyzer) }
            .also { imageAnalysis = it }
            .let { listOf(it) }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setCloseImageVisible(false)
        toolbar.setBackImageVisible(false)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The isDarkMode argument is ignored; the powered-by view is always set up in light mode
        // here.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picks which looping hint animation plays beside the camera preview.
        val livenessRes = if (DependencyProvider.toolsModule.prefetchDataHolder.shouldUseAfricanMedia) {
            R.raw.ic_liveness_african
        } else {
            R.raw.ic_liveness
        }
        binding.rvvLivenessHint.playLooping(livenessRes)

        // Computed once per view and passed into every renderUi call, so guidance handling does
        // not change mid-screen.
        val isESign = verificationFlow.verificationSteps.any { it is ESignVerificationStep }

        // In e-sign flows the e-sign notice replaces the guidance label.
        binding.tvEsign.isVisible = isESign
        binding.tvGuidanceLabel.isVisible = !isESign
        binding.livenessRecordButton.setAccentColor(
            ContextCompat.getColor(requireContext(), R.color.metamap_color_accent)
        )
        // Starts disarmed; it becomes armed only when isRecordButtonArmed turns true after face
        // counts or state updates arrive.
        binding.livenessRecordButton.setArmed(false)

        // Taps act by phase: in IDLE only an armed button starts recording; in RECORDING a stop is
        // accepted only once progress reaches minDurationFraction; every other phase ignores the
        // tap. For example, progress 0.2 is ignored and 0.3 stops.
        binding.livenessRecordButton.setSingleClickListener {
            val snapshot = livenessVm.state.value
            when (snapshot.phase) {
                Phase.IDLE -> {
                    if (!livenessVm.isRecordButtonArmed) return@setSingleClickListener
                    UserActionEvent(Clicked(), screenName, "startRecordingButton").track()
                    handleFullDiskSpaceOrElse {
                        startRec(VIDEO_FILE_NAME)
                        BiometryUploadEvent(Started(), BiometryType.SELFIE_VIDEO.id).track()
                    }
                }

                Phase.RECORDING -> {
                    if (snapshot.progress < minDurationFraction()) return@setSingleClickListener
                    UserActionEvent(Clicked(), screenName, "stopRecordingButton").track()
                    requestStop()
                }

                else -> Unit
            }
        }

        // Camera lifecycle events from the base class: the preview triggers the intro countdown, a
        // finalized recording goes to onVideoTaken, and the duration limit forces a stop.
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect {
                when (it) {
                    is State.Initial -> Unit
                    is State.Preview -> livenessVm.playIntroCountdownIfNeeded()
                    is State.Recording -> livenessVm.onRecordingStarted()
                    is State.Recorded -> onVideoTaken(it.event)
                    is State.CameraIsAbsent -> onCamerasNotFound()
                    is State.MaxDurationReached -> requestStop()
                    else -> Unit
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            livenessVm.state.collect { ui -> renderUi(ui, isESign) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only AutoStartRecording is handled; other effects fall through.
            livenessVm.effects.collect { effect ->
                when (effect) {
                    is VideoLivenessViewModel.Effect.AutoStartRecording -> {
                        // The effect is acknowledged first, then the phase is re-read so a start
                        // is issued only if recording has not already begun, for example from a
                        // tap.
                        livenessVm.onEffectHandled()
                        val s = livenessVm.state.value
                        if (s.phase == Phase.IDLE) {
                            UserActionEvent(
                                Clicked(), screenName, "startRecordingButton"
                            ).track()
                            handleFullDiskSpaceOrElse {
                                startRec(VIDEO_FILE_NAME)
                                BiometryUploadEvent(Started(), BiometryType.SELFIE_VIDEO.id).track()
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /** Stop unconditionally — reached either by a qualifying Stop tap or by the auto-stop at maxDuration. */
    private fun requestStop() {
        // Disarming first means a tap between here and the finalize event finds no armed button.
        binding.livenessRecordButton.setArmed(false)
        livenessVm.onRecordingStopped()
        stopRec()
    }

    private fun renderUi(ui: VideoLivenessViewModel.UiState, isESign: Boolean) {
        // The countdown view is visible exactly when the view model supplies a countdown value.
        binding.introCountdown.isVisible = ui.countdown != null
        ui.countdown?.let { binding.introCountdown.setCountdown(it) }

        if (!isESign) {
            binding.tvGuidanceLabel.setText(guidanceStringRes(ui.guidance))
            // The guidance label is hidden while a countdown runs or an auto-start is pending; in
            // e-sign flows the label is left hidden and untouched.
            binding.tvGuidanceLabel.isVisible = ui.countdown == null && !ui.isAutoStartPending
        }

        binding.livenessRecordButton.setRecording(ui.phase == Phase.RECORDING)
        binding.livenessRecordButton.setProgress(ui.progress)
        // Armed state is recomputed on every render, not only from analyzer callbacks.
        binding.livenessRecordButton.setArmed(livenessVm.isRecordButtonArmed)
        binding.livenessViewport.setProgress(ui.progress)
        binding.livenessViewport.setFaceGuideVisible(ui.phase != Phase.UPLOADING)

        // The hint video is hidden while uploading
        binding.rvvLivenessHint.isVisible = ui.phase != Phase.UPLOADING
    }

    private fun refreshRecordButtonArmedState() {
        binding.livenessRecordButton.setArmed(livenessVm.isRecordButtonArmed)
    }

    @StringRes
    private fun guidanceStringRes(g: VideoLivenessViewModel.Guidance): Int = when (g) {
        VideoLivenessViewModel.Guidance.POSITION_FACE -> R.string.metamap_position_your_face_video
        VideoLivenessViewModel.Guidance.TAP_START -> R.string.metamap_label_tap_start_recording
        VideoLivenessViewModel.Guidance.ONLY_ONE_FACE -> R.string.metamap_only_1_face_should_be_visible
        VideoLivenessViewModel.Guidance.MAKE_CIRCLES -> R.string.metamap_slowly_make_two_circles_with_your_nose
        VideoLivenessViewModel.Guidance.UPLOADING -> R.string.metamap_your_video_is_being_uploaded
    }

    /**
     * With this value, a Stop tap at progress 0.24 is ignored and one at 0.25 is accepted.
     */
    private fun minDurationFraction(): Float {
        // Share of the recording progress required before Stop is accepted.
        return 0.25f
    }

    @Suppress("CyclomaticComplexMethod")
    private fun onVideoTaken(event: VideoRecordEvent.Finalize) {
        // A file-size-limit finalize is treated like success, so the partial recording is still
        // uploaded.
        when (event.error) {
            VideoRecordEvent.Finalize.ERROR_NONE,
            VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                BiometryUploadEvent(MediaObtained(MediaSource.NATIVE_CAMERA.id), BiometryType.SELFIE_VIDEO.id).track()
                navigation.navigateTo(
                    LivenessVideoUploadFragment.destination(
                        event.outputResults.outputUri.toFile().absolutePath,
                        0,
                        true,
                        BiometryType.SELFIE_VIDEO
                    )
                )
            }

            // An inactive source, such as the camera being lost mid-recording, resets to a retake
            // with no navigation.
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE ->
                livenessVm.onResetForRetake()

            else -> {
                // Any other finalize error leads to the hardware error screen with a retry action.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    val heading = getString(R.string.metamap_hardware_error_heading)
                    val retry = getString(R.string.metamap_label_retry)
                    navigation.navigateTo(
                        BaseErrorFragment.destination(
                            prepareMediaErrorScreenData(
                                title = heading,
                                primaryCTALabel = retry
                            )
                        )
                    )
                }
            }
        }
        // dropState runs after every branch, including the launched navigation, which executes
        // later.
        dropState()
    }

    /**
     * Unlike the recording error screen, this one also shows the hardware error description.
     */
    private fun onCamerasNotFound() {
        val heading = getString(R.string.metamap_hardware_error_heading)
        val description = getString(R.string.metamap_hardware_error_desc)
        val retry = getString(R.string.metamap_label_retry)
        navigation.navigateTo(
            BaseErrorFragment.destination(
                prepareMediaErrorScreenData(
                    title = heading,
                    subHeading = description,
                    primaryCTALabel = retry
                )
            )
        )
    }

    override fun onPermissionDenied(vararg permission: String) {
        // A non-permanent denial only shows the permission rationale; navigation happens only for
        // permanent denial.
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.destination(permission = permission))
    }

    override fun onResume() {
        super.onResume()
        // A recording still marked active when the fragment resumes was interrupted, so it is
        // discarded and the user retakes.
        if (livenessVm.state.value.phase == Phase.RECORDING) {
            livenessVm.onResetForRetake()
        }
    }

    override fun onDestroyView() {
        // Pending face-count posts are removed first so none run against a destroyed view; then
        // the analyzer is detached, closed and its executor shut down.
        mainHandler.removeCallbacksAndMessages(null)
        imageAnalysis?.clearAnalyzer()
        imageAnalysis = null
        faceAnalyzer?.close()
        faceAnalyzer = null
        analysisExecutor?.shutdown()
        analysisExecutor = null
        // The hint animation is stopped before super.onDestroyView so it still runs while the
        // binding is valid.
        binding.rvvLivenessHint.stop()
        super.onDestroyView()
    }

    companion object {
        /**
         * Same name for both start paths, the tap and the auto-start effect.
         */
        private const val VIDEO_FILE_NAME = "video_liveness"
        /**
         * Takes no arguments, so the destination carries an empty Bundle.
         */
        fun destination(): MetamapDestination =
            MetamapDestination(actionId = R.id.toLiveness, args = Bundle())
    }
}
