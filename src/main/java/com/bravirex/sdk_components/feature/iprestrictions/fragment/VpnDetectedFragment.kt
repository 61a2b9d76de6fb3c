/*
 * Shows a blocking screen whose buttons and progress bar follow the state emitted by
 * VpnDetectedVM. The critical flag, passed in through the arguments built by destination(),
 * decides which way out the user gets: a close button that routes to ExitFragment, or a skip
 * button that opens the start of verification. Try again asks the view model to check again. Its
 * Loading state disables the buttons and shows the spinner. A Loaded state with the VPN error
 * restores the buttons, and any other Loaded state leaves the screen.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVpnDetectedBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VpnDetectedFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_vpn_detected) {

    /**
     * Computed on first access, so screenName is always "vpnDetected".
     */
    override val screenName: String by lazy { defaultScreenName() }

    /**
     * Binds to the fragment's already inflated view through requireView, so it can only be used
     * between onViewCreated and view destruction.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVpnDetectedBinding.bind(fragment.requireView())
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The toolbar back arrow is hidden because back presses are intercepted by the callback
        // registered in onViewCreated.
        toolbar.setBackImageVisible(false)
    }

    /**
     * requireArguments throws if the fragment was created without arguments; getBoolean yields
     * false when the key is missing, which gives the non-critical layout.
     */
    private val isCritical by lazy { requireArguments().getBoolean(ARG_CRITICAL) }

    /**
     * viewModels scopes the instance to this fragment, so the initializer runs only when no
     * instance exists yet and the same view model survives configuration changes.
     */
    private val vpnDetectedVM by viewModels<VpnDetectedVM> {
        viewModelFactory {
            initializer {
                VpnDetectedVM(
                    DependencyProvider.appModule.netManager,
                    DependencyProvider.apiModule.connectionApi,
                    DependencyProvider.toolsModule.prefetchDataHolder
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Critical mode shows only close and non-critical mode shows only skip, so exactly one of
        // the two is visible.
        binding.btnActionClose.isVisible = isCritical
        binding.btnActionClose.setOnClickListener {
            navigation.navigateTo(ExitFragment.destination())
        }

        // The callback is enabled and tied to the view lifecycle, so every back press while the
        // view exists goes to the exit screen instead of popping this one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.destination())
                }
            }
        )

        binding.btnActionSkip.isVisible = !isCritical
        binding.btnActionSkip.setOnClickListener {
            navigation.openStartVerificationFragment()
        }
        binding.btnActionTryAgain.setOnClickListener { vpnDetectedVM.tryAgain() }

        // Collection pauses while the view is below RESUMED and ends with the view lifecycle, so
        // UI updates never touch a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            vpnDetectedVM.stateFlow.collect {
                when (it) {
                    is VpnDetectedVM.State.Loaded -> {
                        val error = it.error
                        val isCorrectVpnState =
                            error?.type == MediaVerificationError.CONNECTION_DATA_VPN_DETECTED
                        if (isCorrectVpnState) {

                            // This cast assumes a VPN-detected error always carries
                            // RestrictionErrorDetails; any other details type would throw here.
                            val triesCount =
                                (error!!.details as ErrorDetails.RestrictionErrorDetails).triesCount
                            // With triesCount 2, try again stays visible; with 0, it is hidden and
                            // only close or skip remains. Both branches re-enable the buttons and
                            // hide the spinner set by Loading.
                            if (triesCount > 0) {
                                binding.btnActionClose.isEnabled = true
                                binding.btnActionClose.isVisible = isCritical
                                binding.btnActionSkip.isEnabled = true
                                binding.btnActionSkip.isVisible = !isCritical
                                binding.btnActionTryAgain.isVisible = true
                                binding.pbLoading.isVisible = false

                            } else {
                                binding.btnActionClose.isEnabled = true
                                binding.btnActionClose.isVisible = isCritical
                                binding.btnActionSkip.isEnabled = true
                                binding.btnActionSkip.isVisible = !isCritical
                                binding.btnActionTryAgain.isVisible = false
                                binding.pbLoading.isVisible = false
                            }
                        } else {
                            // Any Loaded state without a VPN error, including a null error, is
                            // taken to mean the VPN is gone, so the flow goes on to its start
                            // screen (this screen is the only one on the back stack).
                            navigation.openStartVerificationFragment()
                        }
                    }
                    is VpnDetectedVM.State.Loading -> {
                        // Close and skip keep their visibility but become disabled, and try again
                        // is hidden, so no second request can start until a Loaded state arrives.
                        binding.btnActionSkip.isEnabled = false
                        binding.btnActionClose.isEnabled = false
                        binding.btnActionTryAgain.isVisible = false
                        binding.pbLoading.isVisible = true
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
        }
    }

    private fun defaultScreenName() = "vpnDetected"

    companion object {
        const val ARG_CRITICAL = "ARG_CRITICAL"
        /**
         * Packs the critical flag under ARG_CRITICAL, which isCritical reads back, and targets the
         * R.id.toVpnDetected navigation action.
         */
        fun destination(isCritical: Boolean): MetamapDestination = MetamapDestination(
            R.id.toVpnDetected,
            args = Bundle().apply { putBoolean(ARG_CRITICAL, isCritical) }
        )
    }
}
