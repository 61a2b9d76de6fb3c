/*
 * Shows the completion screen. When the allStepsSkipped argument is set, the subtitle changes to a
 * reuse message. The Done button tracks a click, finishes the verification and clears the app data
 * directory. The system back button only finishes the verification. Both paths act only while the
 * host activity exists and is not already finishing.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVerifiedBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class VerificationSuccessFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_verified) {

    override val screenName: String = "verificationSuccess"
    private val binding by viewBinding(MetamapFragmentVerifiedBinding::bind)

    /**
     * Defaults to false when the key is absent, which leaves the subtitle from the layout
     * unchanged.
     */
    private val allStepsSkipped: Boolean by lazy {
        requireArguments().getBoolean(ALL_STEPS_SKIPPED, false)
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setCloseImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (allStepsSkipped) {
            binding.tvSubtitle.setText(R.string.metamap_lebal_completed_reusage)
        }

        binding.btnActionPrimary.text = requireContext().getString(R.string.metamap_label_done)
        binding.btnActionPrimary.setSingleClickListener {
            // This is true only for a non-null activity that is not finishing. A detached fragment
            // gives null, and null == false is false, so the click does nothing.
            if (activity?.isFinishing == false) {
                track(UserActionEvent(Clicked(), screenName, "doneButton"))
                navigation.finishVerification()
                // The data directory is cleared only here, not on the back-press path below.
                AppFileManager.cleanDataDir(requireContext())
            }
        }
        binding.tvTitle.text = requireContext().getString(R.string.metamap_label_you_are_done)

        // System back finishes the verification, like Done, but it skips the analytics event and
        // the data directory cleanup.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (activity?.isFinishing == false) {
                        navigation.finishVerification()
                    }
                }
            }
        )
    }

    companion object {

        private const val ALL_STEPS_SKIPPED = "ALL_STEPS_SKIPPED"

        /**
         * bundleOf stores the boolean under ALL_STEPS_SKIPPED, which is the key allStepsSkipped
         * reads.
         */
        fun destination(allStepsSkipped: Boolean): MetamapDestination {
            return MetamapDestination(
                R.id.toVerificationSuccess,
                args = bundleOf(
                    ALL_STEPS_SKIPPED to allStepsSkipped
                )
            )
        }
    }
}
