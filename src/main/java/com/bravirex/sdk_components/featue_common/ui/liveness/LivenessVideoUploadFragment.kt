/*
 * Shows a waiting screen while a recorded liveness video uploads, and acts on the result reported
 * by LivenessVideoUploadVm. Other screens open it through destination, which packs the video path
 * and biometry type into the fragment arguments, and those are read back lazily. onViewCreated
 * sets up the views, sends system back to the exit screen and collects the view model's state for
 * the view's lifetime. On Error it logs a failed upload event, deletes the video and swaps two
 * back-stack entries for an error screen. On Success it logs a processed event, marks the disc as
 * done and, after one second, opens the next step and deletes the video.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoUploadBinding
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LivenessVideoUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_video_upload) {

    companion object {

        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
        private const val ARG_VIDEO_FRAME_TIME = "ARG_VIDEO_FRAME_TIME"
        private const val ARG_BIOMETRY_TYPE = "ARG_BIOMETRY_TYPE"

        /**
         * How long the succeeded disc stays on screen before handleSuccess moves on.
         */
        private const val SUCCESS_DEBOUNCE_MS = 1_000L

        val UNRECOVERABLE_ERRORS = listOf(
            MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES,
            MediaVerificationError.SELFIE_VIDEO_NO_FACE,
            MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED
        )

        /**
         * Builds the navigation target for this screen, with every value stored under the ARG_
         * keys above.
         */
        fun destination(
            path: String,
            frameTime: Int,
            isFrontLens: Boolean,
            type: BiometryType
        ): MetamapDestination =
            MetamapDestination(
                R.id.toLivenessVideouploadFragment,
                Bundle().apply {
                    putString(ARG_VIDEO_PATH, path)
                    putBoolean(ARG_FRONT_LENS, isFrontLens)
                    putInt(ARG_VIDEO_FRAME_TIME, frameTime)
                    // Stored as the enum name so biometryType can rebuild it with valueOf, which
                    // throws if the string matches no BiometryType constant.
                    putString(ARG_BIOMETRY_TYPE, type.name)
                }
            )
    }

    override val screenName: String
        get() = "VideoUpload"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setCloseImageVisible(false)
        toolbar.setBackImageVisible(false)
    }

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideoUploadBinding.bind(fragment.requireView())
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Ignores the passed isDarkMode and always draws the light variant, to match the white
        // background set in applyActiveLivenessSkin.
        super.initPoweredByView(poweredBy, isDarkMode = false)
    }

    /**
     * Asserted non-null, so reading it throws if the fragment was not opened with destination's
     * arguments.
     */
    private val path by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }

    private val biometryType by lazy { BiometryType.valueOf(requireArguments().getString(ARG_BIOMETRY_TYPE)!!) }


    /**
     * Built on first access by a factory that passes the video path and repositories from
     * DependencyProvider; being fragment-scoped, the same instance is reused across configuration
     * changes.
     */
    private val videoUploadVm by viewModels<LivenessVideoUploadVm> {
        viewModelFactory {
            initializer {
                LivenessVideoUploadVm(
                    videoRepo = DependencyProvider.repoModule.videoLivenessRepo,
                    errorMessageRepo = DependencyProvider.repoModule.errorMessageRepo,
                    path = path,
                    prefetchDataHolder = DependencyProvider.toolsModule.prefetchDataHolder
                )
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyActiveLivenessSkin()
        wireBackHandler()
        observeUploadState()
    }


    /**
     * Shows only the upload disc and patience banner on white, and resets the disc to its
     * not-succeeded look.
     */
    private fun applyActiveLivenessSkin() {
        with(binding) {
            clVideoUploadParentLayout.setBackgroundColor(Color.WHITE)
            uploadDisc.isVisible = true
            patienceBanner.isVisible = true
            tvTextureView.isVisible = false
            voVideoUpload.isVisible = false
            tvTitle.isVisible = false
            pbProgress.isVisible = false
            uploadDisc.setSucceeded(false)
        }
    }

    private fun wireBackHandler() {
        // Bound to viewLifecycleOwner so the callback goes away with the view; while it is
        // enabled, back never pops this screen and opens the exit screen instead.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.destination())
                }
            }
        )
    }

    private fun observeUploadState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs only while the view's lifecycle scope is active; states other than Error and
            // Success are only logged.
            videoUploadVm.state.collect { state ->
                when (state) {
                    is LivenessVideoUploadVm.State.Error -> handleError(state)
                    is LivenessVideoUploadVm.State.Success -> handleSuccess()
                    else -> Log.d("DefaultLogger", "LivenessVideoUploadVm State: $state")
                }
            }
        }
    }

    private fun handleError(state: LivenessVideoUploadVm.State.Error) {
        val error = state.error
        // The failure event carries the error type's code, with the other two arguments fixed at
        // null and 0.
        track(BiometryUploadEvent(uploadState = Failed(error.type.actualCode, null, 0), biometryType = biometryType.id))

        // This attempt failed; the captured video is no longer needed.
        AppFileManager.removeFile(path)

        // A title or subtitle carried by the state wins; otherwise the error type's string
        // resources are used.
        val data = prepareMediaErrorScreenData(
            icon = error.type.iconId,
            title = state.title ?: getString(error.type.title),
            subHeading = state.subtitle ?: getString(error.type.subtitle),
            primaryCTALabel = getString(error.type.primaryButtonLabel),
            verificationError = error.type
        )
        // Pops two screens off the back stack before showing the error screen.
        navigation.back()
        navigation.back()
        navigation.navigateTo(BaseErrorFragment.destination(data))
    }

    private fun handleSuccess() {
        track(BiometryUploadEvent(uploadState = Processed(), biometryType = biometryType.id))
        binding.uploadDisc.setSucceeded(true)
        binding.patienceBanner.isVisible = false
        // Launched in the view's scope, so if the view is destroyed during the delay, both the
        // navigation and the file removal are cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(SUCCESS_DEBOUNCE_MS)
            navigation.openNextStep()
            // The video is removed only after the next step has been requested.
            AppFileManager.removeFile(path)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the upload disc whenever the fragment leaves the foreground, including while the
        // success delay is pending.
        binding.uploadDisc.stop()
    }
}
