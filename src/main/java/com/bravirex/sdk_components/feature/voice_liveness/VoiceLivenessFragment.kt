/*
 * Records a front-camera video with audio while the user reads aloud the digits shown on screen.
 * While the view is resumed, it follows the base class's state flow. Initial and Preview build the
 * title and digits, with the start tap enabled only in Preview. Recording swaps the start icon for
 * the record button. MaxDurationReached, like a stop tap, ends the recording. Recorded and
 * CameraIsAbsent navigate onward and then call dropState.
 */
package com.bravirex.sdk_components.feature.voice_liveness

import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVoiceLivenessBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.toFlagEmoji
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class VoiceLivenessFragment : VideoCameraFragment(R.layout.metamap_fragment_voice_liveness) {

    /**
     * Bound through requireView, so the binding is only usable while the fragment's view exists.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVoiceLivenessBinding.bind(fragment.requireView())
    }

    /**
     * Read from DependencyProvider on each access rather than held in a field.
     */
    private val biometricRuntimeRepo: BiometricRuntimeRepo
        get() = DependencyProvider.repoModule.biometricRuntimeRepo
    override val screenName = "voicelivenessCamera"
    override val audioEnabled: Boolean = true
    override val maxDuration = VIDEO_MAX_DURATION
    override var lensFacing: Int = CameraSelector.LENS_FACING_FRONT
    override val previewView: PreviewView
        get() = binding.pvPreviewView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenResumed suspends collection whenever the view lifecycle drops below RESUMED,
        // so state changes are only applied to the UI while the screen is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            state.collect {
                when (it) {
                    is State.Initial -> setValues(false)
                    is State.Preview -> setValues(true)
                    is State.Recording -> changeActionBehaviour()
                    is State.Recorded -> onVideoTaken(it.event)
                    is State.CameraIsAbsent -> onCamerasNotFound()
                    is State.MaxDurationReached -> stopVoiceLiveness()
                }
            }
        }
    }


    private fun onVideoTaken(event: VideoRecordEvent.Finalize) {
        // A recording cut off by the file size limit still counts as obtained media, so it goes on
        // to upload like an error-free one.
        if (event.error == VideoRecordEvent.Finalize.ERROR_NONE || event.error == VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED) {
            track(BiometryUploadEvent(MediaObtained(MediaSource.NATIVE_CAMERA.id), BiometryType.VOICE_LIVENESS.id))
            // toFile requires a file-scheme URI and throws otherwise.
            val path = event.outputResults.outputUri.toFile().absolutePath
            navigation.navigateTo(VideoUploadFragment.destination(path, 0, true, BiometryType.VOICE_LIVENESS))
            binding.ivActionPrimary.isVisible = true
            binding.recordButton.isVisible = false
        } else if (event.error != VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE) {
            navigation.navigateTo(
                BaseErrorFragment.destination(
                    prepareMediaErrorScreenData(
                        title = getString(R.string.metamap_hardware_error_heading),
                        subHeading = "",
                        primaryCTALabel = getString(R.string.metamap_label_retry),
                    )
                )
            )
        }
        // Runs after every outcome, including the silent source-inactive case.
        dropState()
    }


    private fun onCamerasNotFound() {
        navigation.navigateTo(
            BaseErrorFragment.destination(
                prepareMediaErrorScreenData(
                    title = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryCTALabel = getString(R.string.metamap_label_retry),
                )
            )
        )
        dropState()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The dark-mode flag is ignored and false is always passed on.
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * Called with false for Initial and true for Preview, so the start tap only works once the
     * preview is live.
     */
    private fun setValues(enableAction: Boolean) {
        resetActionButton(enableAction)

        binding.tvDigits.text = biometricRuntimeRepo.getVoiceDataText()

        var sentence = (this@VoiceLivenessFragment.requireContext())
            .getString(R.string.metamap_LivenessVoiceCapture_sayDigits)

        // Each pass replaces one {...} placeholder with the toFlagEmoji result of its inner text.
        // For example, "A {x} B {y}" first takes "x" and replaces "{x}", then takes "y" and
        // replaces "{y}".
        while (sentence.contains("{", true)) {
            val newFlag = sentence.substringAfter("{").substringBefore("}")
            val emoji = newFlag.toFlagEmoji()
            // The non-greedy regex and substringAfter/substringBefore both target the first brace
            // pair, so the emoji lands where its code was read.
            sentence = "\\{(.*?)\\}".toRegex().replaceFirst(sentence, emoji)
        }
        binding.tvTitle.text = sentence
    }

    private fun resetActionButton(enable: Boolean) {
        binding.ivActionPrimary.isVisible = true
        binding.recordButton.isVisible = false
        if (enable) {
            binding.ivActionPrimary.setSingleClickListener {
                track(UserActionEvent(Clicked(), screenName, "startRecordingButton"))
                // The recording start and the Started upload event only run inside the block
                // handed to handleFullDiskSpaceOrElse.
                handleFullDiskSpaceOrElse {
                    startRec(VOICE_FILE_NAME)
                    track(BiometryUploadEvent(Started(), BiometryType.VOICE_LIVENESS.id))
                }
            }
        } else {
            // Clearing the listener leaves the visible icon inert in the Initial state.
            binding.ivActionPrimary.setOnClickListener(null)
        }
    }

    private fun changeActionBehaviour() {
        // isInvisible keeps the icon's layout space, unlike the isVisible = false used elsewhere.
        binding.ivActionPrimary.isInvisible = true
        binding.recordButton.isVisible = true
        // The button receives the same maximum that the base class gets through maxDuration, plus
        // a minimum of 1000.
        binding.recordButton.start(VIDEO_MIN_DURATION, VIDEO_MAX_DURATION)
        binding.recordButton.onStopClick {
            track(UserActionEvent(Clicked(), screenName, "finishRecordingButton"))
            // The manual stop and MaxDurationReached share this path, so both restore the icon and
            // stop recording the same way.
            stopVoiceLiveness()
        }
    }

    private fun stopVoiceLiveness() {
        binding.ivActionPrimary.isVisible = true
        binding.recordButton.stop()
        binding.recordButton.isVisible = false
        // The UI is reset before stopRec, so the record button is already hidden when the
        // recording ends.
        stopRec()
    }

    override fun onPermissionDenied(vararg permission: String) {
        // A plain denial only shows the rationale. A permanent one leaves for the permission info
        // screen.
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.destination(permission))
    }

    companion object {
        fun destination(): MetamapDestination {
            // No arguments are passed, so the screen takes its digits from BiometricRuntimeRepo
            // instead of its bundle.
            return MetamapDestination(
                R.id.toVoiceLiveness,
                Bundle(),
            )
        }

        /**
         * Passed to startRec as the recording's file name.
         */
        private const val VOICE_FILE_NAME = "voice_liveness"
        private const val VIDEO_MAX_DURATION = 20000L
        private const val VIDEO_MIN_DURATION = 1000L
    }
}
