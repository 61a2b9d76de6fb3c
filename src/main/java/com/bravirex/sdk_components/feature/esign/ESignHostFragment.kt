/*
 * Hosts the e-sign step by showing one child SignDocFragment per document index inside
 * fragmentContainer, with the indices coming from the activity-scoped ESignVM. On a fresh start,
 * onCreate commits document 0, tracks a started event and then begins collecting two view-model
 * flows while resumed: navigation indices and verification states. A success state leads either to
 * the touch signature screen or to the next step, and an error state is tracked and then shown on
 * the error screen. Back presses first pop the child back stack and fall through to
 * blockBackToPreviousStep only once that stack is empty.
 */
package com.bravirex.sdk_components.feature.esign

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.eSign.ESignFailedState
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ESignHostFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_e_sign_host) {

    /**
     * The view model is scoped to the activity, so it outlives recreation of this fragment, and
     * the factory runs only when the activity's store has no ESignVM yet.
     */
    private val eSignVM: ESignVM by activityViewModels {
        viewModelFactory {
            initializer {
                val eSignRepository = DependencyProvider.repoModule.eSignRepo
                val prefetchDataHolder = DependencyProvider.toolsModule.prefetchDataHolder
                ESignVM(eSignRepository, prefetchDataHolder)
            }
        }
    }

    /**
     * Created enabled, but it is registered in onViewCreated against viewLifecycleOwner, so it is
     * detached when the view is destroyed.
     */
    private val signDocsBackPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Every document after the first is added to the back stack, so back moves from
            // document N to N-1; on document 0 the stack is empty and the else branch runs.
            if (childFragmentManager.backStackEntryCount > 0) childFragmentManager.popBackStack()
            else {
                // The block is disabled in onViewCreated so it cannot take presses while documents
                // remain, and it must be re-enabled here before the press is handed to it.
                blockBackToPreviousStep.isEnabled = true
                blockBackToPreviousStep.handleOnBackPressed()
            }
        }
    }

    override val screenName = "pleaseReadCarefullyHost"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(true)
        // The toolbar arrow goes through the same callback, so it follows the same
        // document-by-document back behaviour as the system back button.
        toolbar.onBackClick { signDocsBackPressCallback.handleOnBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // first() throws NoSuchElementException if the flow has no ESignVerificationStep.
        val docsToSign = verificationFlow.verificationSteps.filterIsInstance<ESignVerificationStep>()
            .first()

        // After recreation the child FragmentManager restores its fragment and back stack, so
        // committing or tracking again here would duplicate them.
        if (savedInstanceState == null) {
            childFragmentManager.commit { commitSignDocFragment(docIndex = 0) }
            track(
                ESignVerificationEvent(
                    uploadState = Started(),
                    documentsToSignCount = docsToSign.docsToSign.size
                )
            )
        }
        // This runs outside the null check, so collection is set up again after every recreation.
        collectStates()
    }

    private fun collectStates() {
        // Shows the sign doc fragment for each emitted document index
        lifecycle.coroutineScope.launchWhenResumed {
                eSignVM.navigationFlow.collect { docIndex ->
                    withContext(Dispatchers.Main) {
                        // The document already shown, e.g. restored after recreation, is not added again.
                        if (childFragmentManager.findFragmentById(R.id.fragmentContainer)?.tag == docIndex.toString()) return@withContext
                        childFragmentManager.commit {
                            commitSignDocFragment(docIndex = docIndex)
                            // Document 0 is never put on the back stack, so popping stops there;
                            // for example, index 2 is stacked as "2", and popping it shows index 1
                            // again.
                            if (docIndex != 0) addToBackStack(docIndex.toString())
                        }
                    }
                }
        }
        lifecycle.coroutineScope.launchWhenResumed {
                eSignVM.verificationStateFlow.collect { state ->
                    withContext(Dispatchers.Main) {
                        when (state) {
                            is ESignVM.State.SignSuccess -> {
                                // Success leads to the touch signature screen only when the view
                                // model reports that it is also needed.
                                if (eSignVM.isTouchSignatureAlsoRequired()) {
                                    navigation.navigateTo(ESignatureTouchSignFragment.destination())
                                } else navigation.openNextStep()
                            }
                            is ESignVM.State.Error -> {
                                // The error type's title is a string resource id, and getString
                                // turns it into text for the analytics event.
                                val firstError = state.error.type
                                track(
                                    ESignVerificationEvent(
                                        uploadState = ESignFailedState(),
                                        documentsToSignCount = eSignVM.stepCount,
                                        errorMessage = firstError.title.let(::getString)
                                    )
                                )
                                navigation.navigateTo(
                                    BaseErrorFragment.destination(
                                        firstError.toErrorScreenData(
                                            requireContext()
                                        )
                                    )
                                )
                            }
                            else -> Log.d("DefaultLogger", "ESignVm State: $state")
                        }
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disabled so that signDocsBackPressCallback decides whether a press pops a document or
        // leaves the step.
        blockBackToPreviousStep.isEnabled = false

        with(requireActivity().onBackPressedDispatcher) {
            addCallback(viewLifecycleOwner, signDocsBackPressCallback)
        }
    }

    private fun FragmentTransaction.commitSignDocFragment(docIndex: Int) {
        val signDocFragment = SignDocFragment.newInstance(docIndex)
        // The index string serves as the tag, which collectStates compares against to skip a
        // document that is already shown.
        replace(R.id.fragmentContainer, signDocFragment, docIndex.toString())
    }

    internal companion object {
        @JvmStatic
        fun destination(): MetamapDestination =
            MetamapDestination(R.id.toESignHost, bundleOf())
    }
}
