/*
 * Shows the list of documents a user must provide before verification, and moves on to the
 * document verification step when the primary button is confirmed. On view creation, the click
 * listener is wired up and the view model's state is collected. A SetupWithSteps state fills the
 * recycler with an adapter built from that state's steps and the prefetched appearance data.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentRequiredDocumentBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.feature.document.adapter.RequiredDocumentsAdapter
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

class RequiredDocumentsFragment : BaseVerificationFragment(R.layout.metamap_fragment_required_document) {
    companion object {
        /**
         * Builds a navigation target for the toRequiredDocuments action with an empty bundle,
         * because the screen takes no arguments.
         */
        @JvmStatic
        fun destination(): MetamapDestination =
            MetamapDestination(R.id.toRequiredDocuments, bundleOf())
    }

    /**
     * Reported as the screen in the analytics event sent on button click.
     */
    override val screenName: String = "requiredDocuments"
    /**
     * Binds from requireView, so it may only be read between onViewCreated and the view's
     * destruction.
     */
    private val binding: MetamapFragmentRequiredDocumentBinding by FragmentViewBindingProperty { fragment ->
        MetamapFragmentRequiredDocumentBinding.bind(fragment.requireView())
    }
    /**
     * The factory hands the view model the same prefetch holder that the fragment reads appearance
     * data from.
     */
    private val requiredDocumentsVm: RequiredDocumentsVm by viewModels {
        viewModelFactory {
            initializer {
                RequiredDocumentsVm(DependencyProvider.toolsModule.prefetchDataHolder)
            }

        }
    }

    /**
     * Read fresh from DependencyProvider on every access rather than cached.
     */
    private val prefetchDataHolder: PrefetchDataHolder
        get() = DependencyProvider.toolsModule.prefetchDataHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {

        with(binding.btnActionPrimary) {
            setSingleClickListener {
                // The click is tracked before navigating, so the event is sent even though the
                // screen is then left.
                track(
                    UserActionEvent(
                        Clicked(),
                        screenName,
                        "confirmButton"
                    )
                )

                navigation.openDocumentVerificationStep()
            }
        }
        // Collection suspends while the view is below RESUMED and is cancelled with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            requiredDocumentsVm.state.collect { state ->
                if (state is RequiredDocumentsVm.State.SetupWithSteps) {
                    // Each SetupWithSteps emission replaces the adapter, and any other state
                    // leaves the list as it is.
                    val adapter = RequiredDocumentsAdapter(
                        state.documentSteps,
                        prefetchDataHolder.getAppearanceData()
                    )

                    binding.rvRecycler.adapter = adapter
                }
            }
        }
    }
}
