/*
 * Shows an error screen built from the ErrorScreenInputData in the fragment arguments, and falls
 * back to a generic retry error when none is present. Lazy properties derive the analytics screen
 * name, whether the error is closeable and the button label from that data on first use. When the
 * error's action is CLOSE, the primary button, the system back press and the toolbar back all
 * cancel the verification; otherwise the button only navigates back. Callers reach the screen
 * through destination, which stores the data under the key the fragment reads.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentBaseErrorBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.VerificationErrorAction
import com.bravirex.sdk_components.common.models.clean.VerificationErrorType
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class BaseErrorFragment : BaseVerificationFragment(R.layout.metamap_fragment_base_error) {
    companion object {
        fun destination(fragmentArgument: ErrorScreenInputData): MetamapDestination {
            return MetamapDestination(
                actionId = R.id.toBaseError,
                args = bundleOf("InputBundleArgumentKey" to fragmentArgument)
            )
        }
    }

    override val screenName by lazy {
        // Common error types report their own commonError name, and every other type uses the
        // screen name carried in the analytics data.
        when (val verificationErrorType = errorData.verificationError.verificationErrorType) {
            is VerificationErrorType.Common -> verificationErrorType.commonError
            else -> errorData.analytics.errorScreenName
        }
    }

    private val errorData by lazy {
        // A missing parcelable falls back to defaultErrorData, which needs a Context, so this is
        // first read while the fragment is attached.
        requireArguments().getParcelable<ErrorScreenInputData>("InputBundleArgumentKey") ?: defaultErrorData()
    }

    private val isCloseable by lazy {
        MediaVerificationError.byId(errorData.mediaVerificationId).verificationErrorAction ==
                VerificationErrorAction.CLOSE
    }

    private val primaryButtonAnalyticsName by lazy {
        errorData.analytics.primaryButtonName
    }
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentBaseErrorBinding.bind(fragment.requireView())
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val verificationError = errorData.verificationError
        binding.apply {
            errorComponent.apply {
                ivErrorImage.loadImageResource(errorData.drawableResource)

                // With a response code of 500 and a heading of "Error", the title reads "(500)
                // Error"; without a code, it is the heading alone.
                val errorTitle = buildString {
                    if (verificationError.responseCode != null) {
                        append("(${verificationError.responseCode}) ")
                        append(errorData.heading)
                    } else {
                        append(errorData.heading)
                    }
                }
                // The id is appended only for the OTHER error with no response code and a
                // non-empty id, so a screen that shows a response code in its title never also
                // shows an id here.
                val errorSubTitle = buildString {
                    if (
                        verificationError.responseCode == null &&
                        verificationError == MediaVerificationError.OTHER &&
                        verificationError.id.isNotEmpty()
                    ) {
                        append(errorData.subHeading)
                        append(" (${verificationError.id})")
                    } else {
                        append(errorData.subHeading)
                    }
                }
                tvErrorTitle.text = errorTitle
                tvErrorMessage.text = errorSubTitle
                btnActionPrimary.text = errorData.primaryButtonName
                btnActionPrimary.setOnClickListener {
                    // The click is tracked before navigating, using the lazily resolved screen
                    // name and button label.
                    track(
                        UserActionEvent(Clicked(), screenName, primaryButtonAnalyticsName)
                    )
                    if (isCloseable) {
                        navigation.cancelVerification()
                    } else {
                        navigation.back()
                    }
                }
            }
        }
        if (isCloseable) {
            // The callback is tied to viewLifecycleOwner, so it is removed with the view. It is
            // added only for closeable errors, and other errors keep the default back handling.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigation.cancelVerification()
                    }
                }
            )
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Only closeable errors replace the toolbar's back action; other errors keep what the base
        // configureToolbar set.
        if (isCloseable) toolbar.onBackClick {
            navigation.cancelVerification()
        }
    }

    private fun defaultErrorData(): ErrorScreenInputData {
        // Builds a generic error with the other-error icon and the localized something-went-wrong,
        // check-your-internet and retry strings.
        return prepareBaseErrorScreenData(
            iconId = R.drawable.metamap_ic_error_other,
            error = requireContext().getString(R.string.metamap_label_something_went_wrong),
            errorDescription = requireContext().getString(R.string.metamap_label_check_your_internet),
            primaryCTALabel = requireContext().getString(R.string.metamap_label_retry)
        )
    }
}
