/*
 * Shows a three-page swipeable introduction to video identity verification, then opens the camera
 * screen and passes the flow data along. onViewCreated fills a pager with fixed messages, links a
 * tab indicator to it and starts collecting click states from a view model scoped to the activity.
 * A secondary click moves one page forward, and a primary click navigates on. Each handled click
 * resets the shared state to Initial. The flow data comes from the arguments bundle that
 * destination builds.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoKycRationaleBinding
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.adapter.RationaleAdapter
import com.bravirex.sdk_components.feature.videokyc.data.RationaleFragmentButtonData
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCRationaleFragmentViewModel
import kotlinx.coroutines.launch

class VideoKYCRationaleFragment : BaseVerificationFragment(R.layout.metamap_fragment_video_kyc_rationale) {

    override val screenName: String = "videoConsentRational"

    private val binding: MetamapFragmentVideoKycRationaleBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideoKycRationaleBinding.bind(fragment.requireView())
    }

    /**
     * Scoped to the host activity, so any fragment of that activity that asks for this type gets
     * this same instance and its state.
     */
    private val viewModel: VideoKYCRationaleFragmentViewModel by activityViewModels()

    /**
     * Read once, on first use.
     */
    private val consent: VideoKycFlowData by lazy {
        // requireArguments throws if the fragment has no bundle at all. A bundle without the key
        // gives a VideoKycFlowData built from an empty string instead of failing.
        requireArguments().getParcelable<VideoKycFlowData>(ARG_VIDEO_KYC_FRAG_KEY) ?: VideoKycFlowData("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rationaleMessagePager.adapter =
            RationaleAdapter(this, rationaleMessageList())
        // The configure callback does nothing, so the tabs get no text or icon and only mark the
        // current page.
        TabLayoutMediator(binding.pageIndicator, binding.rationaleMessagePager) { _, _ -> }.attach()
        registerObserver()
    }

    /**
     * The first two pages put Next button data in the fourth argument. The last page instead puts
     * the open-camera button, with an icon, in the third argument.
     */
    private fun rationaleMessageList(): List<RationaleMessage> = mutableListOf(
        RationaleMessage(
            R.drawable.metamap_ic_videokyc_rationale_essage_1,
            R.string.metamap_label_video_kyc_instruction_1,
            null,
            RationaleFragmentButtonData(R.string.metamap_label_next),
            null
        ),
        RationaleMessage(
            R.drawable.metamap_ic_videokyc_rationale_essage_2,
            R.string.metamap_label_video_kyc_instruction_2,
            null,
            RationaleFragmentButtonData(R.string.metamap_label_next),
            null
        ),
        RationaleMessage(
            R.drawable.metamap_ic_videokyc_rationale_essage_3,
            R.string.metamap_lable_video_kyc_instruction_3,
            RationaleFragmentButtonData(R.string.metamap_button_open_camera, R.drawable.metamap_ic_camera),
            null,
            null
        )
    ).toList()

    private fun registerObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is VideoKYCRationaleFragmentViewModel.State.PrimaryButtonClick -> {
                        openCameraButtonClickListener()
                        viewModel.setState(VideoKYCRationaleFragmentViewModel.State.Initial)
                    }
                    is VideoKYCRationaleFragmentViewModel.State.SecondaryButtonClick -> {
                        nextButtonClickListener()
                        viewModel.setState(VideoKYCRationaleFragmentViewModel.State.Initial)
                    }
                    else -> {
                        // Initial and any other state are only logged.
                        Log.d("DefaultLogger", "VideoKYC State: $it")
                    }
                }
            }
        }
    }

    private fun nextButtonClickListener() {
        val currentPageIndex = binding.rationaleMessagePager.currentItem
        val numberOfPages = binding.rationaleMessagePager.adapter?.itemCount ?: 0
        // Example: with three pages, index 0 moves to 1 with a smooth scroll, and index 2 stays
        // because 3 < 3 is false. A missing adapter counts as zero pages, so nothing moves.
        if ((currentPageIndex + 1) < numberOfPages) {
            binding.rationaleMessagePager.setCurrentItem(currentPageIndex + 1, true)
        }
    }

    private fun openCameraButtonClickListener() {
        // Hands on the same flow data this screen received.
        navigation.navigateTo(VideoKYCCameraFragment.destination(consent))
    }

    companion object {
        private const val ARG_VIDEO_KYC_FRAG_KEY = "argVideoConsent"

        /**
         * Stores the data under the key that consent reads back.
         */
        fun destination(videoKYCFlowData: VideoKycFlowData): MetamapDestination = MetamapDestination(
            R.id.videoKYCRationaleFragment,
            Bundle().apply {
                putParcelable(ARG_VIDEO_KYC_FRAG_KEY, videoKYCFlowData)
            }
        )
    }
}
