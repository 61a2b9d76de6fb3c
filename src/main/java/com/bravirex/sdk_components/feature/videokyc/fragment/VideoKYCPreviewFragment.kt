/*
 * Shows a recorded selfie video in a loop so the user can upload it, retry or exit. The video path
 * and lens flag come in as arguments. When the TextureView's surface becomes available, a
 * MediaPlayer is created and prepared on that surface. Once prepared, it is center-cropped
 * (mirrored for the front lens) and started looping. onPause and onResume pause and restart the
 * player, and destroying the surface releases it. Upload releases the player and passes its last
 * position to the upload screen.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideokycPreviewBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.centerCropMirrored
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class VideoKYCPreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_videokyc_preview) {

    /**
     * The non-null assertion throws if the fragment was opened without a path. Reading it lazily
     * means the arguments are only accessed on first use.
     */
    private val path by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    /**
     * A missing key reads as false, so playback is treated as back-lens and is not mirrored.
     */
    private val isFrontLens by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }

    private val binding: MetamapFragmentVideokycPreviewBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideokycPreviewBinding.bind(fragment.requireView())
    }

    /**
     * Null until the surface texture is available, and null again after release. Every use is
     * null-safe, so lifecycle callbacks that arrive outside that window do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null

    override val screenName: String = "videoKYCPreview"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        registerBackPressedListener()
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    private fun setUpViews() {

        with(binding) {
            ivUpload.setSingleClickListener {
                track(UserActionEvent(Clicked(), screenName, "doneButton"))
                // The position must be read before release, because a released player cannot
                // report it. It falls back to 0 when no player exists; for example, a player at
                // 4200 ms sends 4200 to the upload screen.
                val currentVideoSeekMillis = mediaPlayer?.currentPosition ?: 0
                mediaPlayer?.release()
                mediaPlayer = null
                navigation.navigateTo(
                    VideoKYCUploadFragment.destination(
                        path,
                        currentVideoSeekMillis,
                        isFrontLens,
                        BiometryType.SELFIE_VIDEO,
                    )
                )
            }
            tvUploadBtnMessage.text =
                getString(R.string.metamap_label_you_are_aggreed, getString(R.string.metamap_button_upload))
            ivRetryCTA.setSingleClickListener {
                navigation.back()
            }
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surfaceTexture: SurfaceTexture,
                    width: Int,
                    height: Int,
                ) {
                    val surface = Surface(surfaceTexture)
                    // The listeners are attached before prepare(), so the prepared callback, which
                    // sizes the view and starts looping playback, is registered before preparation
                    // begins.
                    mediaPlayer = MediaPlayer().apply {
                        setVolume(1f, 1f)
                        setSurface(surface)
                        setDataSource(requireContext(), Uri.parse(path))
                        setOnPreparedListener {
                            textureView.centerCropMirrored(it, isFrontLens)
                            it.isLooping = true
                            it.start()
                        }
                        setOnCompletionListener {
                            if (view == null) return@setOnCompletionListener
                        }
                        prepare()
                    }
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int,
                ) {
                }

                // The player is released before the surface goes away so it stops using it.
                // Setting it to null makes onPause and onResume skip it. Returning true lets the
                // TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            }
            ivCancel.setSingleClickListener {
                navigation.navigateTo(ExitFragment.destination())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback after a pause. Before the surface exists this does nothing, and the
        // prepared listener starts playback instead.
        mediaPlayer?.start()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    private fun registerBackPressedListener() {
        // Scoped to viewLifecycleOwner, so the callback is removed with the view. It is enabled
        // from the start, so every back press while this screen is shown goes through
        // navigation.back().
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.back()
            }
        })
    }

    companion object {

        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"

        /**
         * Packs the path and lens flag under the keys read by the lazy fields above, targeting the
         * preview navigation action.
         */
        fun destination(path: String, isFrontLens: Boolean): MetamapDestination {
            val bundle = Bundle().apply {
                putString(ARG_VIDEO_PATH, path)
                putBoolean(ARG_FRONT_LENS, isFrontLens)
            }
            return MetamapDestination(R.id.toVideoKYCPreview, bundle)
        }
    }
}
