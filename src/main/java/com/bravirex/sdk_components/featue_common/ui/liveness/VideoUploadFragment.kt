/*
 * Shows one still frame of a recorded liveness video while a view model uploads it, then acts on
 * the upload result. `destination()` packs the arguments into a bundle, and lazy properties read
 * them back; the biometry type decides which repository the view model receives. A TextureView
 * listener creates the Surface, and a MediaPlayer bound to that surface is prepared and seeked to
 * the chosen frame. `onStop` releases the player, and `onStart` rebuilds it only while the surface
 * is still alive. A state collector records an analytics event, then navigates forward or to an
 * error screen, deleting the video file on success and on unrecoverable errors.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoUploadBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.centerCropMirrored
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class VideoUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_video_upload) {

    private val binding by viewBinding { MetamapFragmentVideoUploadBinding.bind(requireView()) }

    /**
     * The `!!` throws if the fragment is created without the bundle from `destination()`.
     */
    internal val path by lazy {
        requireArguments().getString(ARG_VIDEO_PATH)!!
    }
    private val isFrontLens by lazy {
        requireArguments().getBoolean(ARG_FRONT_LENS)
    }
    private val frameTime by lazy {
        requireArguments().getInt(ARG_VIDEO_FRAME_TIME)
    }
    /**
     * `valueOf` throws unless the string matches an enum constant name exactly, which
     * `destination()` ensures by storing `type.name`.
     */
    internal val biometryType by lazy {
        BiometryType.valueOf(requireArguments().getString(ARG_BIOMETRY_TYPE)!!)
    }

    /**
     * The factory runs on first access: `SELFIE_VIDEO` gets the video liveness repository, and
     * every other type gets the voice one.
     */
    private val videoUploadVm by viewModels<VideoUploadVm> {
        viewModelFactory {
            initializer {
                val repo = if (biometryType == BiometryType.SELFIE_VIDEO) {
                    DependencyProvider.repoModule.videoLivenessRepo
                } else {
                    DependencyProvider.repoModule.voiceLivenessRepo
                }
                VideoUploadVm(
                    repo,
                    path,
                    DependencyProvider.toolsModule.prefetchDataHolder,
                    DependencyProvider.repoModule.biometricRuntimeRepo
                )
            }
        }
    }

    /**
     * Non-null only between player setup and `onStop`, so `onStart` can tell whether a rebuild is
     * needed.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Wraps the TextureView's SurfaceTexture; it is set when the texture becomes available and
     * cleared when it is destroyed.
     */
    private var surfaceInstance: Surface? = null

    override val screenName: String
        get() = "VideoUpload"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The dark-mode flag is ignored, and false is always passed on.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.run {
            uploadDisc.visibility = View.GONE
            patienceBanner.visibility = View.GONE

            tvTextureView.visibility = View.VISIBLE
            voVideoUpload.visibility = View.VISIBLE

            tvTitle.visibility = View.VISIBLE
            pbProgress.visibility = View.VISIBLE
        }
        setUpObservers()
        setUpListeners()
    }

    override fun onStart() {
        super.onStart()
        // On the first start the texture is not yet available, so the surface listener builds the
        // player; after a stop and start with the surface intact, this branch rebuilds it.
        if (surfaceInstance != null && mediaPlayer == null) {
            setUpMediaPlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // Nulling after release lets the `onStart` check detect that a new player is needed.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun setUpObservers() {
        // `launchWhenResumed` pauses collection while the fragment is not resumed, so navigation
        // runs only in the resumed state.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            videoUploadVm.state.collect {
                when (it) {
                    is VideoUploadVm.State.Error -> {
                        val mediaVerificationErrorType = it.error.type

                        BiometryUploadEvent(
                            uploadState = Failed(mediaVerificationErrorType.id, null, 0),
                            biometryType = biometryType.id
                        ).track()

                        // This first pop leaves the upload screen.
                        navigation.back()
                        // Unrecoverable errors also leave the capture screen and drop the recorded video
                        if (mediaVerificationErrorType in UNRECOVERABLE_ERRORS) {
                            navigation.back()
                            // Recoverable errors keep the file at `path`; only this branch and
                            // success delete it.
                            AppFileManager.removeFile(path)
                        }
                        // The error screen is pushed after the pops, so it sits on top of
                        // whichever screen remains.
                        navigation.navigateTo(
                            BaseErrorFragment.destination(
                                fragmentArgument = mediaVerificationErrorType.toErrorScreenData(
                                    requireContext()
                                )
                            )
                        )
                    }
                    is VideoUploadVm.State.Success -> {
                        BiometryUploadEvent(
                            uploadState = Processed(),
                            biometryType = biometryType.id
                        ).track()

                        navigation.openNextStep()
                        // Deletion follows navigation; `path` was already resolved lazily, so it
                        // is still readable here.
                        AppFileManager.removeFile(path)
                    }
                    else -> Log.d("DefaultLogger", "VideoUploadVm State: $it")
                }
            }
        }
    }

    private fun setUpMediaPlayer() {
        // Because of `apply`, the player is assigned even if a step below throws, so `onStop`
        // still releases a half-configured player.
        this.mediaPlayer = MediaPlayer().apply {
            try {
                setSurface(surfaceInstance)
                setDataSource(requireContext(), Uri.parse(path))
                // Synchronous prepare; the player's video size is known and seeking is allowed
                // only after this.
                prepare()
                binding.tvTextureView.centerCropMirrored(this, isFrontLens)
                // Shows the requested frame instead of the first frame, without starting playback.
                seekToFrame(this, frameTime)
            } catch (e: Exception) {
                LoggerFactory.logError(e.stackTraceToString())
            }
        }
    }

    private fun setUpListeners() {
        binding.tvTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // A new texture replaces any earlier surface, and the old player is released
                // because it was bound to that surface.
                surfaceInstance?.release()
                surfaceInstance = Surface(surface)
                mediaPlayer?.release()
                setUpMediaPlayer()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                surfaceInstance?.release()
                surfaceInstance = null
                // Returning true tells the TextureView it may release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }
        }

        // Back press opens the exit screen instead of popping; the callback is tied to the view
        // lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.destination())
                }
            }
        )
    }

    /**
     * `frameTime` is in milliseconds; for example, 1500 seeks to 1.5 s.
     */
    private fun seekToFrame(mediaPlayer: MediaPlayer, frameTime: Int) {
        // On API 26+ `SEEK_CLOSEST` lands on the nearest frame even if it is not a key frame; the
        // older `seekTo(int)` may land on a nearby sync frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer.seekTo(frameTime.toLong(), MediaPlayer.SEEK_CLOSEST)
        } else {
            mediaPlayer.seekTo(frameTime)
        }
    }

    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
        private const val ARG_VIDEO_FRAME_TIME = "ARG_VIDEO_FRAME_TIME"
        private const val ARG_BIOMETRY_TYPE = "ARG_BIOMETRY_TYPE"

        /**
         * Errors in this list trigger the second back navigation and deletion of the recorded file
         * in the state collector.
         */
        val UNRECOVERABLE_ERRORS: List<MediaVerificationError> = listOf(
            MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES,
            MediaVerificationError.SELFIE_VIDEO_NO_FACE,
            MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED
        )

        /**
         * Bundle keys match the lazy readers above; the video path is later parsed as a Uri for
         * the player's data source.
         */
        fun destination(
            path: String,
            frameTime: Int,
            isFrontLens: Boolean,
            type: BiometryType
        ) = MetamapDestination(
            actionId = R.id.toVideoUpload,
            args = Bundle().apply {
                putString(ARG_VIDEO_PATH, path)
                putBoolean(ARG_FRONT_LENS, isFrontLens)
                putInt(ARG_VIDEO_FRAME_TIME, frameTime)
                // The enum name is stored so `BiometryType.valueOf` can restore it.
                putString(ARG_BIOMETRY_TYPE, type.name)
            }
        )
    }

}
