/*
 * Shows the selfie hint screen. When the primary button is tapped, a prefetched flag sends the
 * user either to the in-app selfie camera screen or through the welcome SDK's selfie scan. On the
 * SDK path, the liveness config of the verification flow decides which scan checks are on. A
 * completed scan that has a full-frame image path leads to the upload screen through an observer
 * on the view lifecycle. That navigation carries a count of such completed scans.
 */
package com.bravirex.sdk_components.feature.selfie

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment

import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelfieHintBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.IncodeNavigationObserver
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

class SelfieHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_hint) {

    override val screenName: String = "selfieHint"

    /**
     * The binding is built from requireView(), so it can only be read once the view exists, which
     * is why listeners are set up in onViewCreated.
     */
    private val binding: MetamapFragmentSelfieHintBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelfieHintBinding.bind(fragment.requireView())
    }
    /**
     * The getter has no backing field, so each read fetches the holder from DependencyProvider
     * again.
     */
    private val prefetchDataHolder: PrefetchDataHolder
        get() = DependencyProvider.toolsModule.prefetchDataHolder

    /**
     * Starts at 0 for each fragment instance and is not saved in savedInstanceState, so it resets
     * if the fragment is recreated.
     */
    private var retryCount = 0

    private fun incrementRetryCount() {
        retryCount++
    }

    companion object {
        /**
         * Carries an empty Bundle, since this screen reads no arguments.
         */
        fun destination(): MetamapDestination {
            return MetamapDestination(R.id.toSelfieHint, Bundle())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() = with(binding) {
        btnActionPrimary.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "capturePhotoButton"))
            // When the flag is true, the external SDK's scan runs; otherwise the in-app camera
            // screen opens.
            if (prefetchDataHolder.incodeSelfieCapture) {
                startIncodeSelfieScan()
            } else {
                navigation.navigateTo(SelfieCameraFragment.destination())
            }
        }
    }

    private fun startIncodeSelfieScan() {
        val livenessConfig = verificationFlow.livenessConfig
        val selfieScanModule =
            SelfieScan.Builder()
                .setShowTutorials(false)
                .apply {
                    // The bundled logo is set only when the flow has no logoUrl of its own.
                    if (verificationFlow.logoUrl == null) {
                        setLogo(R.drawable.metamap_logo_dark_text_vector)
                    }
                }
                .setLensesCheckEnabled(livenessConfig?.validateLenses ?: false)
                .setMaskCheckEnabled(livenessConfig?.validateFaceMask ?: false)
                .setEyesClosedCheckEnabled(livenessConfig?.validateClosedEyes ?: false)
                .setHeadCoverCheckEnabled(livenessConfig?.validateHeadCover ?: false)
                .build()
        Log.e("AVULLLL", livenessConfig.toString())

        val flowConfig = FlowConfig.Builder()
            .addSelfieScan(selfieScanModule)
            .build()

        // The flow config holds only the selfie scan module, and the listener overrides only
        // onSelfieScanCompleted.
        IncodeWelcome.getInstance().startOnboardingSection(
            requireContext(),
            flowConfig,
            object : IncodeWelcome.OnboardingListener {
                override fun onSelfieScanCompleted(selfieScanResult: SelfieScanResult) {
                    // A result without a full-frame path is dropped: there is no navigation and
                    // the counter is not incremented.
                    selfieScanResult.fullFrameSelfieImgPath?.let { fullFrameSelfieImgPath ->
                        navigateFromIncodeSdk(fullFrameSelfieImgPath)
                        incrementRetryCount()
                    }
                }
            }
        )
    }

    private fun navigateFromIncodeSdk(imagePath: String) {
        // The lambda reads retryCount when it runs, not when the observer is built.
        val observer = IncodeNavigationObserver {
            navigation.navigateTo(
                SelfieUploadFragment.destination(
                    imagePath,
                    retryCount,
                    true
                )
            )
        }
        // The observer is not added if the fragment has no view when the callback arrives.
        viewLifecycleOwnerLiveData.value?.lifecycle?.addObserver(observer)
    }
}
