/*
 * Records a video with audio for video KYC while showing the user's consent text, then sends the
 * saved file to the preview screen. The base camera fragment emits states that onViewCreated
 * collects, and each state is mapped to a view change. Initial and preview states show the start
 * button, the recording state shows the consent text and a countdown, and a finished recording is
 * routed to preview or an error screen. startRec and stopRec from the base class start and end
 * capture, and onVideoTaken calls dropState after handling every result. The stop button stays
 * disabled for the minimum duration, and the maximum duration is exposed through maxDuration.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraSelector
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideokycCameraBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VideoKYCCameraFragment :
    VideoCameraFragment(R.layout.metamap_fragment_videokyc_camera) {

    /**
     * The binding is built with requireView, so reading it before the view exists or after it is
     * destroyed throws.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideokycCameraBinding.bind(fragment.requireView())
    }

    override val previewView: PreviewView
        get() = binding.previewView

    override val screenName: String = "videoKYCCamera"

    override val videoQualityPreference: VideoQualityPreference
        get() = VideoQualityPreference.HIGH_TO_LOW

    override val audioEnabled: Boolean
        get() = true

    /**
     * Evaluates to secondToMillis(45), which is 45,000 ms.
     */
    override val maxDuration: Long
        get() = secondToMillis(VIDEO_MAX_DURATION_IN_SEC)

    /**
     * Read once from the arguments on first use. If the parcelable is missing, a default
     * VideoKycFlowData is used instead. requireArguments still throws if the fragment has no
     * arguments bundle at all.
     */
    private val consentString: VideoKycFlowData by lazy {
        requireArguments().getParcelable<VideoKycFlowData>(KEY_ARG_VKYC_CAMERA_FRAGMENT) ?: VideoKycFlowData(
            ""
        )
    }

    private var toolbar: MetamapToolbar? = null

    /**
     * Starts on the front lens. onVideoTaken reads it to tell the preview screen which lens was
     * used.
     */
    override var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    /**
     * Turns off the toolbar theme and keeps a reference to the toolbar passed in.
     */
    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
        this.toolbar = toolbar
    }

    /**
     * Ignores isDarkMode and always passes false to the base implementation.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        // Each emitted state reapplies the matching view setup.
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect {
                when (it) {
                    is State.Initial -> resetViews()
                    is State.Preview -> resetViews()
                    is State.Recording -> startRecording()
                    is State.Recorded -> onVideoTaken(it.event)
                    is State.CameraIsAbsent -> onCamerasNotFound()
                    is State.MaxDurationReached -> stopRecording()
                }
            }
        }

        // The consent text is set here but stays hidden until startRecording makes it visible.
        binding.tvConsentText.setText(consentString.consentText)
        binding.tvTitle.setText(getString(R.string.metamap_label_tap_start_recording))

        with(binding.ivCancel) {
            setSingleClickListener {
                navigation.navigateTo(ExitFragment.destination())
            }
        }

        registerBackPressedListener()
    }

    private fun registerBackPressedListener() {
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // This callback is enabled and does nothing, so it swallows the back press while the view
        // is alive. The only way out of the screen is the cancel icon, which opens ExitFragment.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // do nothing
            }
        })
    }

    /**
     * A denial that is not permanent shows the rationale again instead of leaving the screen.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    /**
     * A permanent denial goes to the denial info screen, which is told which permission was
     * refused.
     */
    override fun onPermissionPermanentlyDenied(permission: String) {
        // Navigate to the permission denial info screen
        navigation.navigateTo(
            PermissionDenialInfoFragment.destination(
                permission = permission
            )
        )
    }

    /**
     * A finished recording (or one stopped by the file size limit) goes to the preview screen.
     * An inactive source is ignored; any other error shows the hardware error screen.
     */
    internal fun onVideoTaken(event: VideoRecordEvent.Finalize) {
        with(event) {
            when (this.error) {
                // Hitting the file size limit is handled the same as a clean finish. The analytics
                // event is sent and the output file goes to preview.
                VideoRecordEvent.Finalize.ERROR_NONE,
                VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                    track(
                        BiometryUploadEvent(
                            MediaObtained(MediaSource.NATIVE_CAMERA.id),
                            BiometryType.SELFIE_VIDEO.id
                        )
                    )
                    val uri = outputResults.outputUri
                    // toFile only accepts a file-scheme URI and throws for any other scheme.
                    val videoPath = uri.toFile().absolutePath
                    val isFrontCamera = lensFacing == CameraSelector.LENS_FACING_FRONT
                    navigation.navigateTo(
                        VideoKYCPreviewFragment.destination(
                            path = videoPath,
                            isFrontLens = isFrontCamera
                        )
                    )
                }
                VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> {
                    // nothing to show
                }
                else -> {
                    // Launched on the main dispatcher in the view lifecycle scope. Unlike the
                    // missing-camera screen, this error screen has an empty subheading.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        navigation.navigateTo(
                            BaseErrorFragment.destination(
                                prepareMediaErrorScreenData(
                                    title = getString(R.string.metamap_hardware_error_heading),
                                    subHeading = "",
                                    primaryCTALabel = getString(R.string.metamap_label_try_again)
                                )
                            )
                        )
                    }
                }
            }
        }

        // Runs after every branch, including an inactive source, so the base class state is
        // cleared whatever the result was.
        dropState()
    }

    /**
     * Shows the hardware error screen with a description subheading when the state reports that no
     * camera is present.
     */
    internal fun onCamerasNotFound() {
        // No camera is available on the device
        navigation.navigateTo(
            BaseErrorFragment.destination(
                prepareMediaErrorScreenData(
                    title = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryCTALabel = getString(R.string.metamap_label_try_again)
                )
            )
        )
    }

    /**
     * Showing "Action" view
     */
    private fun resetActionIv() {
        binding.progressWithTime.videoKYCConsentParent.visibility = View.GONE
        binding.tvConsentText.visibility = View.GONE
        binding.tvTitle.visibility = View.VISIBLE
        binding.overlay.visibility = View.VISIBLE
        // Stops the countdown in case this screen is returning from a recording state.
        binding.progressWithTime.circularProgressbar.stop()

        binding.ivActionPrimary.apply {
            visibility = View.VISIBLE
            setSingleClickListener {
                track(
                    UserActionEvent(
                        Clicked(),
                        screenName,
                        "startRecordingButton"
                    )
                )
                // Recording starts only if at least 262,144,000 bytes (250 MB) are free. Otherwise
                // the base class handles the low-space case and the start event is not tracked.
                handleFullDiskSpaceOrElse(MIN_REQUIRED_BYTES_FOR_UHD_VIDEO) {
                    startRec(VIDEO_FILE_NAME)
                    track(BiometryUploadEvent(Started(), BiometryType.SELFIE_VIDEO.id))
                }
            }
        }
    }

    /**
     * Showing background progress view
     */
    internal fun startRecording() {
        binding.progressWithTime.videoKYCConsentParent.visibility = View.VISIBLE
        binding.tvConsentText.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.GONE
        binding.overlay.visibility = View.GONE
        binding.ivActionPrimary.visibility = View.GONE
        // The countdown is started with 45 seconds, the same limit that maxDuration reports.
        binding.progressWithTime.circularProgressbar.start(VIDEO_MAX_DURATION_IN_SEC)

        val iBStop = binding.progressWithTime.iBStop
        // The stop button begins disabled. The listener is attached now but clicks have no effect
        // until the delay below enables the button.
        iBStop.isEnabled = false
        // The STOP button stays disabled for the minimum video duration
        iBStop.setSingleClickListener {
            track(UserActionEvent(Clicked(), screenName, "stopRecordingButton"))
            stopRecording()
        }
        // Waits 15,000 ms before enabling stop. The coroutine belongs to the view scope, so it is
        // cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(secondToMillis(VIDEO_MIN_DURATION_IN_SEC))
            iBStop.isEnabled = true
        }
    }

    /**
     * Reached both from the stop button and from the MaxDurationReached state. It halts the
     * countdown before stopping capture.
     */
    internal fun stopRecording() {
        binding.progressWithTime.circularProgressbar.stop()
        stopRec()
    }

    internal fun resetViews() {
        resetActionIv() // initial state of capture screen
    }

    internal companion object {
        /**
         * 250 × 1024 × 1024 = 262,144,000 bytes.
         */
        private const val MIN_REQUIRED_BYTES_FOR_UHD_VIDEO = 250L * 1024 * 1024 // 250 MB
        const val VIDEO_MIN_DURATION_IN_SEC = 15
        const val VIDEO_MAX_DURATION_IN_SEC = 45
        private const val VIDEO_FILE_NAME = "video_kyc"

        /**
         * Converts whole seconds to milliseconds, for example 15 becomes 15,000.
         */
        fun secondToMillis(second: Int): Long {
            return TimeUnit.SECONDS.toMillis(second.toLong())
        }

        const val KEY_ARG_VKYC_CAMERA_FRAGMENT = "videoKYCCameraFragmentArgKeyForConsent"
        /**
         * Stores the flow data under the same key that consentString reads, and returns the
         * navigation target for this screen.
         */
        fun destination(videoKYCFlowData: VideoKycFlowData): MetamapDestination {
            val bundle = Bundle().apply {
                putParcelable(KEY_ARG_VKYC_CAMERA_FRAGMENT, videoKYCFlowData)
            }
            return MetamapDestination(R.id.toVideoKYCCamera, bundle)
        }
    }
}
