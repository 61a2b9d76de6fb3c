/*
 * Drives the video selfie's permission steps. onViewCreated shows the screen-recording intro and
 * runs RecordingPermissionIntroAction in the view's coroutine scope.
 * proceedAfterRecordingPermissionIntro then hides the intro and asks for the microphone
 * permission. The permission result either hides the audio group, shows the rationale, or runs
 * AudioPermissionErrorAction. The binding they share exists only between onCreateView and
 * onDestroyView, so each of them reads it null-safely.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.telrofen.welcome_sdk.binding.VideoRecordingBinding
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The video selfie's recording screen (written from its callers): the screen-recording intro, then
 * the microphone permission, with its rationale and the error that ends the screen when it is
 * refused.
 */
class VideoRecordingFragment : Fragment() {

    var binding: VideoRecordingBinding? = null
        private set

    /**
     * Registered as a field initializer, since a launcher must be registered before the fragment
     * is created.
     */
    private val recordAudioPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            when {
                granted -> binding?.groupAudioPermission?.visibility = View.GONE
                // A rationale can be shown only when the user refused without asking not to be
                // asked again; otherwise the refusal is final and is handled as an error.
                shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) -> AudioRationaleAction(this)()
                else -> AudioPermissionErrorAction(this)()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = VideoRecordingBinding.inflate(inflater, container).also { binding = it }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(CenterCameraOverlayListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.groupScreenRecordingPermission.visibility = View.VISIBLE
        // The view's lifecycle scope cancels the intro when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            RecordingPermissionIntroAction(binding, this@VideoRecordingFragment).runSuspend(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun proceedAfterRecordingPermissionIntro(binding: VideoRecordingBinding) {
        binding.groupScreenRecordingPermission.visibility = View.GONE
        askForPermissions()
    }

    fun askForPermissions() {
        // Checking first avoids launching the request when the permission is already granted.
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
        if (granted) {
            binding?.groupAudioPermission?.visibility = View.GONE
        } else {
            recordAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    fun showAudioPermissionRationale() {
        val binding = binding ?: return
        binding.groupAudioPermission.visibility = View.VISIBLE
        binding.btnAllowAudioPermission.setOnClickListener { PermissionRequestAction(this)() }
        binding.btnAudioPermissionQuitProcess.setOnClickListener { AudioPermissionErrorAction(this)() }
    }

    /** Ends the video selfie with the error. */
    fun onError(error: IncodeException) {
        Timber.e(error)
        // activity is null once the fragment is detached, and then nothing is finished.
        activity?.finish()
    }
}
