/*
 * Shows a blocking error screen for a connection-data input that the verification inputs flag as
 * restricted. The isCritical flag comes in through the arguments that destination() builds. It
 * decides whether the primary button and system back cancel the verification or let the user skip
 * or exit. While the view is resumed, the fragment collects the verification inputs and navigates
 * back once that restricted error no longer appears.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentIpCountryRestrictedBinding
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType

internal class IpCountryRestrictedFragment : BaseVerificationFragment(R.layout.metamap_fragment_ip_country_restricted) {

    override val screenName: String by lazy { ipCountryRestrictedScreenName }

    /**
     * Read lazily from the arguments, so requireArguments throws if the fragment was created
     * without the bundle from destination().
     */
    private val isCritical by lazy { requireArguments().getBoolean(ARG_CRITICAL) }

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentIpCountryRestrictedBinding.bind(fragment.requireView())
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Hiding the toolbar back arrow leaves only the primary button and the system back handler
        // as ways off this screen.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (binding) {
            errorComponent.apply {
                ivErrorImage.setImageResource(R.drawable.metamap_ic_country_restricted)
                tvErrorTitle.setText(R.string.metamap_label_ip_title)
                tvErrorMessage.setText(R.string.metamap_label_ip_description)
                btnActionPrimary
                    .apply { text = if (isCritical) getString(R.string.metamap_label_close) else getString(R.string.metamap_label_skip) }
                    .setOnClickListener {
                        // A critical restriction ends the whole verification, while a non-critical
                        // one returns to the start screen so the user can continue.
                        if (isCritical) {
                            navigation.cancelVerification()
                        } else {
                            navigation.openStartVerificationFragment()
                        }
                    }
            }
        }
        // The callback is bound to viewLifecycleOwner, so it is removed with the view; being
        // enabled, it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isCritical) {
                        navigation.cancelVerification()
                    } else {
                        navigation.navigateTo(ExitFragment.destination())
                    }
                }
            }
        )
        // Leave this screen as soon as the connection data input is no longer restricted
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            verificationVm.inputsFlow.collect {
                // For example, an input with the CONNECTION_DATA id and the code
                // "connectionData.restricted" yields an error, and the screen stays. Another code,
                // no error or no such input yields null.
                val restrictedError = it
                    .firstOrNull { it.id == VerificationType.CONNECTION_DATA.id }
                    ?.error
                    ?.takeIf { it.code == "connectionData.restricted" }
                if (restrictedError == null) {
                    navigation.back()
                }
            }
        }
    }

    companion object {
        private const val ipCountryRestrictedScreenName = "ipCountryRestricted"
        const val ARG_CRITICAL = "ARG_CRITICAL"

        /**
         * Builds the navigation action and stores the flag under ARG_CRITICAL, where isCritical
         * reads it back.
         */
        fun destination(isCritical: Boolean) = MetamapDestination(
            actionId = R.id.toIpCountryRestricted,
            args = Bundle().apply {
                putBoolean(ARG_CRITICAL, isCritical)
            }
        )
    }
}
