/*
 * Shows a final error screen whose title and image depend on an Error value. The companion's
 * destination stores that value's name in the fragment arguments, and the lazy verificationType
 * turns it back into the enum when setUpViews first reads it. The toolbar back arrow is hidden.
 * The primary button and the system back button both cancel the verification through the inherited
 * navigation object.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentAttemptsExhaustedBinding
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class AttemptsExhaustedFragment : BaseVerificationFragment(
    R.layout.metamap_fragment_attempts_exhausted
) {

    override val screenName: String = "error"
    /**
     * This is read lazily, on first use in setUpViews. The !! throws if the arguments lack the
     * key, and valueOf throws IllegalArgumentException for a name that is not an Error constant.
     * For example, destination(PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED) stores
     * "PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED", which valueOf maps back to the same constant.
     */
    private val verificationType: Error by lazy {
        val intentData = requireArguments().getString(ARG_VERIFICATION_TYPE)!!
        Error.valueOf(intentData)
    }

    private val binding by viewBinding(MetamapFragmentAttemptsExhaustedBinding::bind)

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        setUpViews()
    }

    private fun setUpListeners() {
        binding.errorComponent.btnActionPrimary.setOnClickListener {
            navigation.cancelVerification()
        }

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. Passing
        // true enables it at once, so system back cancels the verification instead of returning to
        // the previous screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.cancelVerification()
                }
            }
        )
    }

    private fun setUpViews() {
        // The two "attempts exhausted" cases share the timeout image and differ only in their
        // title string.
        when (verificationType) {
            Error.INVALID_CONFIGURATION -> {
                binding.errorComponent.tvErrorTitle.text =
                    getString(R.string.metamap_label_something_went_wrong)
                binding.errorComponent.ivErrorImage.loadImageResource(R.drawable.metamap_ic_error_other)
            }
            Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED -> {
                binding.errorComponent.tvErrorTitle.text =
                    getString(R.string.metamap_error_description_too_many_resends)

                binding.errorComponent.ivErrorImage.loadImageResource(R.drawable.metamap_ic_timeout_error)
            }
            Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED -> {
                binding.errorComponent.tvErrorTitle.text =
                    getString(R.string.metamap_label_sms_check_noattemps)

                binding.errorComponent.ivErrorImage.loadImageResource(R.drawable.metamap_ic_timeout_error)
            }
        }
    }

    /**
     * The constant's name, not its ordinal, travels in the arguments, so renaming a constant
     * changes the stored string.
     */
    enum class Error {
        INVALID_CONFIGURATION,
        EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED,
        PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
    }

    companion object {

        private const val ARG_VERIFICATION_TYPE = "ARG_VERIFICATION_TYPE"

        /**
         * The bundle holds only the enum name under ARG_VERIFICATION_TYPE, which is the key
         * verificationType reads.
         */
        fun destination(type: Error): MetamapDestination {
            return MetamapDestination(
                R.id.toAttemptExhausted,
                args = Bundle().apply {
                    putString(ARG_VERIFICATION_TYPE, type.name)
                }
            )
        }
    }
}
