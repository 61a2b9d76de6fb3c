/*
 * Shows one still frame of a recorded video-KYC clip and routes the user based on the states that
 * the view model emits. The companion's destination builds the arguments: video path, lens flag,
 * frame time and biometry type. The view model is created with that same path. A TextureView
 * listener owns a MediaPlayer and Surface that exist only between texture availability and
 * destruction. A coroutine tied to the view lifecycle toggles the consent overlay and navigates on
 * Success or Error, while back presses and the cancel button both open the exit screen.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoKycUploadBinding
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.centerCropMirrored
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCViewModel
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.launch

class VideoKYCUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_video_kyc_upload) {

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideoKycUploadBinding.bind(fragment.requireView())
    }
    /**
     * The !! throws if the argument is absent; bundles built by destination always contain it.
     */
    private val path by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    private val isFrontLens by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }
    /**
     * getInt returns 0 when the key is missing, so playback would then seek to the start. The
     * value is used as a millisecond position in seekTo.
     */
    private val frameTime by lazy {
        requireArguments().getInt(ARG_VIDEO_FRAME_TIME)
    }

    /**
     * The factory reads path lazily, so arguments are first touched when the view model is first
     * accessed, after the fragment has its arguments.
     */
    private val videoUploadVm by viewModels<VideoKYCViewModel> {
        viewModelFactory {
            initializer {
                VideoKYCViewModel(
                    DependencyProvider.repoModule.videoKYCRepo,
                    path,
                    DependencyProvider.toolsModule.prefetchDataHolder,
                    DependencyProvider.appModule.coroutineDispatcherProvider,
                )
            }
        }
    }

    override val screenName: String = "videoUpload"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // The isDarkMode value passed in is ignored; the base always receives false.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textureView.surfaceTextureListener =
            object : TextureView.SurfaceTextureListener {
                // Player state lives inside the listener, so each TextureView listener instance
                // manages its own player.
                private var player: MediaPlayer? = null
                private var playerSurface: Surface? = null

                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int,
                ) {
                    player = MediaPlayer().apply {
                        // The Surface is kept so it can be released explicitly in
                        // onSurfaceTextureDestroyed.
                        setSurface(Surface(surface).also { playerSurface = it })
                        setDataSource(requireContext(), Uri.parse(path))
                        // Registered before prepare() so the listener is in place when the player
                        // reports it is prepared; it sizes the view with mirroring for the front
                        // lens, then seeks.
                        setOnPreparedListener {
                            binding.textureView.centerCropMirrored(it, isFrontLens)
                            // On API 26+ SEEK_CLOSEST lands on the exact time, for example 1500
                            // gives 1.5 s. Older APIs only offer seekTo(int) without a mode.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                it.seekTo(frameTime.toLong(), MediaPlayer.SEEK_CLOSEST)
                            } else {
                                @Suppress("DEPRECATION")
                                it.seekTo(frameTime)
                            }
                        }
                        // prepare() is synchronous and runs on the thread delivering the texture
                        // callback.
                        prepare()
                    }
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int,
                ) {
                }

                // Releases the player before its Surface. Returning true lets TextureView release
                // the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    player?.release()
                    player = null
                    playerSurface?.release()
                    playerSurface = null
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            }

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            videoUploadVm.state.collect {
                when (it) {
                    is VideoKYCViewModel.State.Error -> {
                        val errorType = it.error.type
                        // This first back() removes the upload screen in every error case.
                        navigation.back()

                        val closeWindow = listOf(
                            MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES,
                            MediaVerificationError.SELFIE_VIDEO_NO_FACE,
                            MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED,
                        ).contains(errorType)

                        // For the three face-related errors a second back() also removes the
                        // preceding screen. For example, SELFIE_VIDEO_NO_FACE pops twice before
                        // the error screen is pushed.
                        if (closeWindow) {
                            navigation.back()
                        }
                        val errorData = errorType.toErrorScreenData(requireContext())
                        navigation.navigateTo(BaseErrorFragment.destination(errorData))

                        // Hides the consent overlay after navigating, so it does not stay visible
                        // if this view is shown again.
                        binding.videoKYCConsentParent.isVisible = false
                    }

                    is VideoKYCViewModel.State.Success -> {
                        navigation.openNextStep()
                        binding.videoKYCConsentParent.isVisible = false
                    }

                    is VideoKYCViewModel.State.Uploading -> {
                        // Only Uploading shows the overlay; any other state not matched above
                        // leaves the UI unchanged.
                        binding.videoKYCConsentParent.isVisible = true
                    }

                    else -> {}
                }
            }
        }

        registerBackPressedListener()

        binding.ivCancel.setSingleClickListener {
            navigation.navigateTo(ExitFragment.destination())
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the callback is removed with the view. Being enabled from
     * the start, it intercepts every back press and opens the exit screen instead of popping.
     */
    private fun registerBackPressedListener() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.destination())
                }
            },
        )
    }

    companion object {
        /**
         * These keys are shared between destination, which writes the bundle, and the lazy
         * properties, which read it.
         */
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
        private const val ARG_VIDEO_FRAME_TIME = "ARG_VIDEO_FRAME_TIME"
        private const val ARG_BIOMETRY_TYPE = "ARG_BIOMETRY_TYPE"

        /**
         * Packs the arguments for the toVideoKYCUpload action. The biometry type is stored by its
         * enum name and is not read back in this fragment.
         */
        fun destination(
            path: String,
            frameTime: Int,
            isFrontLens: Boolean,
            type: BiometryType,
        ): MetamapDestination {
            return MetamapDestination(
                R.id.toVideoKYCUpload,
                Bundle().apply {
                    putString(ARG_VIDEO_PATH, path)
                    putBoolean(ARG_FRONT_LENS, isFrontLens)
                    putInt(ARG_VIDEO_FRAME_TIME, frameTime)
                    putString(ARG_BIOMETRY_TYPE, type.name)
                },
            )
        }
    }
}
