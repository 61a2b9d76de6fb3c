/*
 * Shows one page of a rationale message. It reads a RationaleMessage and a page position from the
 * fragment arguments. It then fills an image, a subtitle and up to two buttons from that message,
 * and turns each button click into a state sent to a view model shared with the host activity.
 * Both lazy reads call requireArguments, so the arguments must be set with the companion keys
 * before the view is created.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentRationaleBinding
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.data.RationaleFragmentButtonData
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCRationaleFragmentViewModel
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class RationaleFragment : BaseVerificationFragment(R.layout.metamap_fragment_rationale) {
    override val screenName: String = "rationaleMessageScreen"

    val binding: MetamapFragmentRationaleBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentRationaleBinding.bind(fragment.requireView())
    }
    /**
     * Read once, on first access. It is null when the key is absent, and initView then leaves the
     * whole view untouched.
     */
    private val dataMappedToUI: RationaleMessage? by lazy {
        requireArguments().getParcelable(ARG_RATIONALE_FRAGMENT_KEY)
    }
    /**
     * Scoped to the activity, so every page reports its clicks to the same view model instance.
     */
    private val viewModel: VideoKYCRationaleFragmentViewModel by activityViewModels()

    /**
     * This page's place in the pager, carried by the button states.
     */
    private val position: Int by lazy { requireArguments().getInt(ARG_POSITION) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(dataMappedToUI)
    }

    private fun initView(data: RationaleMessage?) {
        data?.run {
            binding.ivMessageImage.setImageResource(data.imageRes)
            binding.ivMessageSubtitle.setText(data.message)
            initCTA(this)
        }
    }

    /**
     * A button whose data is null is not made visible here, so it keeps the visibility the layout
     * gives it.
     */
    private fun initCTA(data: RationaleMessage) {
        data.rationaleFragmentPrimaryButtonData?.let {
            binding.btnActionPrimary.updateButton(it, VideoKYCRationaleFragmentViewModel.State.PrimaryButtonClick(position))
        }
        data.rationaleFragmentSecondaryButtonData?.let {
            binding.btnActionSecondary.updateButton(it, VideoKYCRationaleFragmentViewModel.State.SecondaryButtonClick(position))
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    /**
     * Each click sends the same state object, built once with this page's position; for example,
     * the primary button on page 2 sends PrimaryButtonClick(2).
     */
    private fun MetamapIconButton.updateButton(
        data: RationaleFragmentButtonData,
        buttonState: VideoKYCRationaleFragmentViewModel.State
    ) {
        setText(data.label)
        data.leftIcon?.let {
            setIconResource(it)
        }
        visibility = View.VISIBLE
        setOnClickListener {
            viewModel.setState(buttonState)
        }
    }

    companion object {
        const val ARG_RATIONALE_FRAGMENT_KEY = "rationaleMessageFragmentArgument"
        const val ARG_POSITION = "rationaleMessagePosition"
    }
}
