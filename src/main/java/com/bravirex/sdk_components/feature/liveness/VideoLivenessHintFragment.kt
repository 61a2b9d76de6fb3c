/*
 * Hint screen before the selfie-video step. It fills in the title and instructions, plays a
 * looping hint video, and opens VideoLivenessFragment when the primary button is tapped. The
 * binding is created on its first read in onViewCreated and dropped when the view is destroyed.
 * onDestroyView stops the video before the view goes away.
 */
package com.bravirex.sdk_components.feature.liveness

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoLivenessHintBinding
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

/**
 * Explains the selfie-video step and plays the hint video before the camera opens.
 */
class VideoLivenessHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_video_liveness_hint) {

    override val screenName: String = "livenessHint"

    /**
     * Binds the laid-out view, so it may be read only between onViewCreated and onDestroyView.
     */
    private val binding: MetamapFragmentVideoLivenessHintBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideoLivenessHintBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvTitle.setText(R.string.metamap_label_record_a_short_selfie_video)
            tvSubtitle.setText(R.string.metamap_slowly_make_two_circles_with_your_nose)
            tvDescription.setText(R.string.metamap_only_1_face_should_be_visible)
            // Upload errors are shown on the error screen, not here.
            errorContainerLl.isVisible = false
            // The same hint video as on the camera screen.
            val livenessRes = if (DependencyProvider.toolsModule.prefetchDataHolder.shouldUseAfricanMedia) {
                R.raw.ic_liveness_african
            } else {
                R.raw.ic_liveness
            }
            // The clip is chosen by the shouldUseAfricanMedia flag of the prefetched data, and it
            // loops until stopped.
            rvvLivenessHint.playLooping(livenessRes)
            btnActionPrimary.setSingleClickListener {
                navigation.navigateTo(VideoLivenessFragment.destination())
            }
        }
    }

    override fun onDestroyView() {
        // Stopped before super, while the binding still holds the view.
        binding.rvvLivenessHint.stop()
        super.onDestroyView()
    }

    companion object {
        /**
         * Navigates through the toVideoLivenessHint action with an empty argument bundle.
         */
        fun destination(): MetamapDestination =
            MetamapDestination(R.id.toVideoLivenessHint, Bundle())
    }
}
