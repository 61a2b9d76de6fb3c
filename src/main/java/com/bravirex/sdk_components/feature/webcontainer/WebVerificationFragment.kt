/*
 * Shows a verification step's web page in a WebView and moves the flow on when the view model
 * reports an outcome. On first creation the page is loaded from the step's URL. After recreation
 * it is rebuilt from the WebView's saved state. Each finished page load calls onPageShown, which
 * ends the Loading state. The page may ask for the camera or microphone; these requests are
 * answered against the one manifest permission the step carries, and the user is asked through the
 * launcher when needed. Collecting the state toggles the progress bar. On Done it tracks Processed
 * and opens the next step; on Error it opens the error screen.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentWebVerificationBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationEvent
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment

/**
 * A web verification step: the step's page is shown in a WebView, and the step ends when its
 * input is reported processed (see [WebVerificationVm]).
 */
internal class WebVerificationFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_web_verification) {

    /**
     * Lazy, so the step is read from the arguments only when the name is first needed.
     */
    override val screenName: String by lazy { step.type }

    /**
     * requireArguments throws if the fragment was not created through destination().
     */
    private val step: WebVerificationStep by lazy {
        // The !! fails if the bundle has no step under ARG_STEP; destination() is where the step
        // is put there.
        requireArguments().getParcelable<WebVerificationStep>(ARG_STEP)!!
    }

    /**
     * Binds against requireView(), so the binding can only be used while the fragment has a view;
     * onSaveInstanceState checks view for this reason.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentWebVerificationBinding.bind(fragment.requireView())
    }

    /**
     * viewModels keeps one instance per fragment across configuration changes, so the wait for the
     * socket result survives a rotation.
     */
    private val webVerificationVm by viewModels<WebVerificationVm> {
        viewModelFactory {
            initializer {
                WebVerificationVm(step, DependencyProvider.appModule.socketManager)
            }
        }
    }

    /** A page's request for the camera or microphone waits here while the user is asked. */
    private var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Registered as a field initializer so that registration happens before the fragment starts,
     * as the Activity Result API requires. When the result arrives, the stored page request is
     * granted all the resources it asked for, or denied.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            pendingPermissionRequest?.let { request ->
                if (isGranted) request.grant(request.resources) else request.deny()
            }
            // Cleared so that a later result cannot answer the same page request a second time.
            pendingPermissionRequest = null
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // Tracked only when there is no saved state, so recreating the fragment does not
            // report a second start.
            track(WebVerificationEvent(step.type, Started()))
        }
        setUpWebView(binding.wvWebVerification)
        // The let gives null both when there is no saved bundle and when restoreState returns
        // null, and in either case the page is loaded fresh from the step's URL.
        if (savedInstanceState?.let { binding.wvWebVerification.restoreState(it) } == null) {
            binding.wvWebVerification.loadUrl(step.retrievingUrl)
        }
        observeState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The fragment can save state while its view is gone, for example while it sits on the
        // back stack; touching binding then would throw in requireView.
        if (view != null) binding.wvWebVerification.saveState(outState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView(webView: WebView) = with(webView) {
        // JavaScript and DOM storage are turned on for the step's page, and media may start
        // playing without a tap.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Called on every finished load, but onPageShown only changes Loading to
                // PageShown, so any later loads leave the state as it is.
                webVerificationVm.onPageShown()
            }
        }
        webChromeClient = object : WebChromeClient() {
            // There are three outcomes. If the step has no permission, the request is denied. If
            // that permission is already granted, every requested resource is granted. Otherwise
            // the request is parked and the system dialog is launched, and the launcher callback
            // answers the request later.
            override fun onPermissionRequest(request: PermissionRequest) {
                // Only the permission the step was given may be asked for.
                val manifestPermission = step.permission?.manifestPermission
                if (manifestPermission == null) {
                    request.deny()
                } else if (ContextCompat.checkSelfPermission(requireContext(), manifestPermission) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    request.grant(request.resources)
                } else {
                    pendingPermissionRequest = request
                    permissionLauncher.launch(manifestPermission)
                }
            }
        }
    }

    private fun observeState() {
        // The collection is tied to the view's lifecycle and suspends while the fragment is not
        // resumed, so navigation never runs with the fragment in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            webVerificationVm.state.collect { state ->
                binding.pbProgress.isVisible = state is WebVerificationVm.State.Loading
                when (state) {
                    is WebVerificationVm.State.Done -> {
                        // Processed is tracked before leaving, so the event is sent while the step
                        // is still current.
                        track(WebVerificationEvent(step.type, Processed()))
                        navigation.openNextStep()
                    }

                    is WebVerificationVm.State.Error -> navigation.navigateTo(
                        BaseErrorFragment.destination(state.error.type.toErrorScreenData(requireContext()))
                    )

                    else -> Unit
                }
            }
        }
    }

    companion object {
        private const val ARG_STEP = "ARG_STEP"

        /**
         * Puts the step in the bundle under ARG_STEP, which is the key the lazy step property
         * reads back.
         */
        fun destination(step: WebVerificationStep) = MetamapDestination(
            R.id.toWebVerification,
            bundleOf(ARG_STEP to step)
        )
    }
}
