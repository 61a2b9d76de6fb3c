package com.bravirex.sdk_components.feature.document.dynamicinput

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDynamicInputBinding
import com.bravirex.sdk_components.analytics.events.uploadState.SimpleUploadState
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.State
import com.bravirex.sdk_components.feature.document.dynamicinput.delegate.DynamicInputDateAdapterDelegate
import com.bravirex.sdk_components.feature.document.dynamicinput.delegate.DynamicInputDropdownAdapterDelegate
import com.bravirex.sdk_components.feature.document.dynamicinput.delegate.DynamicInputEditTextAdapterDelegate
import com.bravirex.sdk_components.feature.document.dynamicinput.delegate.DynamicInputImageAdapterDelegate
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class DynamicInputFragment : BaseVerificationFragment(R.layout.metamap_fragment_dynamic_input) {

    override val screenName = ANALYTICS_SCREEN_NAME

    private val viewBinding by viewBinding(MetamapFragmentDynamicInputBinding::bind)

    private val viewModel: DynamicInputViewModel by viewModels {
        viewModelFactory {
            initializer {
                // The handle is seeded from the fragment arguments, so the ARG_* keys written by
                // destination() are readable in the view model.
                DynamicInputViewModel(
                    savedStateHandle = SavedStateHandle.createHandle(null, requireArguments()),
                    dynamicInputRepo = DependencyProvider.repoModule.dynamicInputRepo,
                    prefetchDataHolder = DependencyProvider.toolsModule.prefetchDataHolder,
                    getLocalizedLabelsUseCase = DependencyProvider.repoModule.getLocalizedLabelsUseCase
                )
            }
        }
    }

    /**
     * Missing arguments fall back to an empty string, or -1 for the group id.
     */
    private val documentName by lazy { requireArguments().getString(DOCUMENT_NAME, "") }
    private val docType by lazy { requireArguments().getString(DOCUMENT_TYPE, "") }
    private val groupId by lazy { requireArguments().getInt(DOCUMENT_GROUP_ID, -1) }
    private val countryName by lazy { requireArguments().getString(DOCUMENT_BELONGS_TO_COUNTRY, "") }

    /**
     * Created lazily, so appearanceManager is first read when setView attaches the adapter.
     */
    private val adapter by lazy {
        DynamicInputRecyclerAdapter().apply {
            addDelegate(
                DynamicInputDateAdapterDelegate(
                    appearanceManager = appearanceManager,
                    handler = this@DynamicInputFragment::inputUpdateHandler
                )
            )
            addDelegate(
                DynamicInputEditTextAdapterDelegate(
                    appearanceManager = appearanceManager,
                    handler = this@DynamicInputFragment::inputUpdateHandler
                )
            )
            addDelegate(
                DynamicInputImageAdapterDelegate(
                    appearanceManager = appearanceManager,
                    handler = this@DynamicInputFragment::onImageClickHandler
                )
            )
            addDelegate(
                DynamicInputDropdownAdapterDelegate(
                    appearanceManager = appearanceManager,
                    handler = this@DynamicInputFragment::inputUpdateHandler
                )
            )
        }
    }

    private fun inputUpdateHandler(changedValue: BaseDynamicInputDto, position: Int) {
        // The adapter position is forwarded as the index of the changed input.
        viewModel.updateData(position, changedValue)
    }

    private fun onImageClickHandler(uri: String, heading: String) {
        // Any failure while building the title or navigating is printed and swallowed, so the tap
        // just does nothing.
        try {
            val title =
                resources.getString(
                    R.string.metamap_title_custominput_preview_fullImage,
                    heading
                )
            navigation.navigateTo(FullImagePreviewFragment.destination(uri, title))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setObservable()
        // Back opens the exit screen instead of popping this one. The callback is tied to the view
        // lifecycle, so it goes away with the view.
        requireActivity().onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigation.navigateTo(ExitFragment.destination())
                    }
                }
            )
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The toolbar offers only close, matching the back-press handling.
        toolbar.setBackImageVisible(false)
        toolbar.setCloseImageVisible(true)
    }

    private fun setView() {
        with(viewBinding) {
            rvDynamicInput.adapter = adapter
            // For example, name "ID card" and country "Peru" give "ID card (Peru)". Missing values
            // give " ()".
            tvTitleCustomInputOfDocument.text = "$documentName ($countryName)"
            btnActionPrimary.setSingleClickListener {
                // Submit order: send the data, then the click analytics, then the upload-state
                // event.
                viewModel.sendDynamicInputData(groupId = groupId, docType = docType)
                viewModel.sendSubmitClickEvent(screenName)
                viewModel.sendSubmitAPIEvent()
            }
            utvSkip.setSingleClickListener {
                // Same flow as submit, with the first argument set to true.
                viewModel.sendDynamicInputData(true, groupId, docType)
                viewModel.sendSkipClickEvent(screenName)
                viewModel.sendSkipAPIEvent()
            }
        }
    }

    private fun setObservable() {
        viewModel.modifiedInputs.observe(viewLifecycleOwner) { inputs ->
            if (inputs.isNullOrEmpty()) return@observe
            adapter.submitList(inputs)
            with(viewBinding) {
                utvSkip.isVisible =
                    inputs.none { t -> t.input.dynamicInputRequired ?: false == true }
                btnActionPrimary.isEnabled =
                    inputs.all { t -> t.isValid }
            }
        }
        // Collection runs only while resumed and pauses otherwise, so state-driven navigation
        // never starts while the fragment is in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state
                .collect { state ->
                    when (state) {
                        State.Initial -> updateProgressStatus(false)
                        is State.Error -> {
                            // The retry counter is bumped before the error event is sent and the
                            // error screen opens.
                            viewModel.incrementErrorRetryCont()
                            updateProgressStatus(false)
                            viewModel.sendAPIErrorEvent(state.error.type)
                            navigation.navigateTo(
                                BaseErrorFragment.destination(
                                    state.error.type.toErrorScreenData(
                                        requireContext()
                                    )
                                )
                            )
                            // Reset once the error has been routed, so the same Error is not
                            // handled again from this state.
                            viewModel.resetState()
                        }
                        is State.Loading -> updateProgressStatus(true)
                        is State.Success -> {
                            viewModel.sendAPICompletedEvent()
                            updateProgressStatus(false)
                            // Old data is cleared before moving to the next step.
                            viewModel.clearOldData()
                            navigation.openNextStep()
                        }
                    }
                }
        }
    }

    private fun updateProgressStatus(inProgress: Boolean) {
        // While loading, views are disabled and the spinner is shown. Every other state re-enables
        // them.
        if (inProgress) {
            disableViews()
            viewBinding.progress.isVisible = true
        } else {
            enableViews()
            viewBinding.progress.isVisible = false
        }
    }

    companion object {
        const val DOCUMENT_NAME = "DocumentName"
        const val DOCUMENT_BELONGS_TO_COUNTRY = "DocumentBelongsToCountry"
        const val DOCUMENT_TYPE = "documentType"
        const val DOCUMENT_GROUP_ID = "documentGroupId"
        const val ANALYTICS_CTA_NAME_SUBMIT = "submitButton"
        const val ANALYTICS_CTA_NAME_SKIP = "skipButton"
        const val ANALYTICS_SCREEN_NAME = "dynamicInputFragment"

        //viewModel arguments
        const val ARG_ORIGINAL_DYNAMIC_INPUT_DATA = "ARG_ORIGINAL_DYNAMIC_INPUT_DATA"
        const val ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA =
            "ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA"
        const val ARG_LANGUAGE = "ARG_LANGUAGE"

        fun destination(
            dynamicInputs: Array<BaseDynamicInputDto>,
            documentCountry: String,
            documentName: String,
            groupId: Int,
            documentType: String
        ): MetamapDestination {
            return MetamapDestination(
                actionId = R.id.toDynamicInputFragment,
                args = Bundle().apply {
                    putParcelableArray(ARG_ORIGINAL_DYNAMIC_INPUT_DATA, dynamicInputs)
                    // The language in effect when the destination is built is what the view model
                    // receives.
                    putString(ARG_LANGUAGE, LocaleManager.languageId)
                    putString(DOCUMENT_NAME, documentName)
                    putString(DOCUMENT_BELONGS_TO_COUNTRY, documentCountry)
                    putString(DOCUMENT_TYPE, documentType)
                    putInt(DOCUMENT_GROUP_ID, groupId)
                }
            )
        }

        /**
         * Upload-state events labelled skipped, submitting and completed.
         */
        class API_UPLOAD_STATE_SKIPPED() : SimpleUploadState("skipped")
        class API_UPLOAD_STATE_SUBMITTING() : SimpleUploadState("submitting")
        class API_UPLOAD_STATE_COMPLETED() : SimpleUploadState("completed")
    }

}
