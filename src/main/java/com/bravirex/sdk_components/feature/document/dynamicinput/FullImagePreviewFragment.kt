/*
 * Shows one remote image full screen under a heading, using Coil to load the URL that
 * destination() packs into the argument Bundle. The lazy properties read that URL and heading back
 * from the Bundle, so the fragment needs those same keys in its arguments. onViewCreated starts
 * the load, keeps the progress bar visible until the request succeeds or fails, and wires the
 * cancel button to navigation back. The toolbar theme is set to NONE, and the powered-by view is
 * always drawn in light mode.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentImagePreviewBinding
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class FullImagePreviewFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_image_preview) {


    /**
     * Binds through requireView(), so reading it before the fragment has a view throws
     * IllegalStateException.
     */
    private val _binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentImagePreviewBinding.bind(fragment.requireView())
    }
    /**
     * A missing key gives an empty string, and onViewCreated then skips the image load entirely.
     */
    private val _Url by lazy { requireArguments().getString(IMAGE_URI, "") }
    private val heading by lazy { requireArguments().getString(IMAGE_HEADING, "") }
    override val screenName: String = ANALYTICS_SCREEN_NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (_Url.isNotEmpty()) {
            _binding.ivPreviewImage.apply {
                val loader = Coil.imageLoader(context)
                // The anonymous Target puts the drawable into the ImageView itself in onSuccess,
                // and it also drives the progress bar.
                val request = ImageRequest.Builder(context)
                    .data(_Url)
                    .target(this)
                    .target(
                        object : Target {
                            // The spinner is turned on here and off in both onError and onSuccess,
                            // so it never stays up after a finished request.
                            override fun onStart(placeholder: Drawable?) {
                                _binding.progressBar.isVisible = true
                            }

                            override fun onError(error: Drawable?) {
                                _binding.progressBar.isVisible = false
                            }

                            override fun onSuccess(result: Drawable) {
                                // this@apply is the ImageView from the enclosing apply, not the
                                // anonymous Target.
                                this@apply.setImageDrawable(result)
                                _binding.progressBar.isVisible = false
                            }
                        },
                    )
                    .build()
                loader.enqueue(request)
            }
        }

        _binding.cancel.setSingleClickListener {
            navigation.back()
        }
        // The heading is set whether or not there is a URL; a missing heading shows an empty
        // title.
        _binding.tvTitle.text = heading
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Ignores the isDarkMode argument and always passes false.
        super.initPoweredByView(poweredBy, isDarkMode = false)
    }

    companion object {
        const val IMAGE_URI = "ImageUri"
        const val IMAGE_HEADING = "ImageHeading"
        const val ANALYTICS_SCREEN_NAME = "fullImagePreviewFragment"

        /**
         * The Bundle keys here must match the ones the lazy properties read, or the screen opens
         * blank.
         */
        fun destination(imageURI: String, heading: String) =
            MetamapDestination(
                R.id.toFullImagePreviewFragment,
                Bundle().apply {
                    putString(IMAGE_URI, imageURI)
                    putString(IMAGE_HEADING, heading)
                },
            )
    }
}
