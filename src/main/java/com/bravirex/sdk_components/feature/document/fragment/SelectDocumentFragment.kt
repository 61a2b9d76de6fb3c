/*
 * Runs a document-selection screen for one verification step: the user picks a country, then one
 * of the step's acceptable documents, and moves on to region selection or the document hint
 * screen. The skip view model's state drives the screen: its initial state builds the title, skip
 * link and country picker, an in-progress state hides the list behind a spinner, and success or
 * error either opens the next step or shows a toast. Country choices arrive through an
 * activity-scoped picker view model, and each new country rebuilds the document list. The chosen
 * country is kept across recreation in the saved state bundle.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectDocumentBinding
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Skipped
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DocumentSubtype
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickViewModel
import com.bravirex.sdk_components.feature.document.adapter.DocumentWrapper
import com.bravirex.sdk_components.feature.document.adapter.DocumentsAdapter
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo

internal class SelectDocumentFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_select_document) {

    companion object {

        private const val ARG_DOCUMENT_VERIFICATION_STEP = "ARG_DOCUMENT_VERIFICATION_STEP"
        private const val SAVED_STATE_COUNTRY = "SAVED_STATE_COUNTRY"

        /**
         * Builds the navigation target for this screen; the step placed in its arguments is the
         * only source the step property reads.
         */
        fun destination(
            step: DocumentVerificationStep
        ) = MetamapDestination(
            actionId = R.id.toSelectDocument,
            args = Bundle().apply { putParcelable(ARG_DOCUMENT_VERIFICATION_STEP, step) }
        )
    }

    /**
     * Reported as the current screen in every user-action event tracked here.
     */
    override val screenName: String = "documentSelect"

    private val binding by viewBinding(MetamapFragmentSelectDocumentBinding::bind)

    private val step: DocumentVerificationStep by lazy {
        // The non-null assertion throws if the argument is missing, on first access of step.
        requireArguments().getParcelable(ARG_DOCUMENT_VERIFICATION_STEP)!!
    }
    /**
     * Must start true: defineSkippable only ANDs into it, so it can go from true to false but
     * never back.
     */
    private var skippable = true

    /**
     * Scoped to this fragment rather than the activity, and built by hand because it needs
     * repositories from DependencyProvider.
     */
    private val docSkipVm: DocSkipVm by viewModels {
        viewModelFactory {
            initializer {
                DocSkipVm(
                    docHintRepository = DependencyProvider.repoModule.docHintRepository,
                    prefetchDataHolder = DependencyProvider.toolsModule.prefetchDataHolder
                )
            }
        }
    }

    /**
     * Activity-scoped, so any screen in the same activity that obtains it the same way shares its
     * state; this fragment only reacts to CountrySelected.
     */
    private val countryPickVm: CountryPickViewModel by activityViewModels {
        viewModelFactory {
            initializer {
                CountryPickViewModel(
                    prefetchDataHolder = DependencyProvider.toolsModule.prefetchDataHolder,
                    countriesRepo = DependencyProvider.toolsModule.countriesRepo
                )
            }
        }
    }

    /**
     * Uses the default factory; setSelectedCountry keeps it in step with the country chosen here.
     */
    private val stateProvincePickVm: StateProvincePickViewModel by activityViewModels()

    /**
     * Each item tap goes to onDocumentChosen, which records the choice and enables the primary
     * button.
     */
    private val documentsAdapter: DocumentsAdapter by lazy {
        DocumentsAdapter(
            appearanceManager = appearanceManager,
            itemClickListener = ::onDocumentChosen
        )
    }

    /**
     * The country decides which documents are listed and is saved across recreation; the document
     * is not saved and is cleared whenever the list is rebuilt.
     */
    private var selectedCountry: Country? = null
    private var selectedDocument: Document? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Also run in onViewCreated; repeated calls give the same result because the flag can only
        // be lowered.
        defineSkippable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring the country first rebuilds the list before the observers start, so a recreated
        // screen shows documents for the saved country.
        savedInstanceState?.getParcelable<Country>(SAVED_STATE_COUNTRY)?.also {
            setSelectedCountry(it)
        }

        defineSkippable()
        setObservers()
        setUpDocumentsAdapter()
    }

    private fun setUpDocumentsAdapter() {
        binding.rvDocuments.adapter = documentsAdapter
        (binding.rvDocuments.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Nothing happens unless both a country and a document are chosen; the button stays
        // disabled until a document is tapped.
        binding.btnActionPrimary.setOnClickListener {
            selectedCountry?.let { country ->
                phoneVerificationRepo.setCountryCode(country)
                selectedDocument?.let { document ->
                    track(UserActionEvent(Selected(document.id), screenName, "documentSelector"))
                    // The document is stamped with the country and its region reset, so a region
                    // chosen on an earlier pass does not carry over.
                    document.country = country
                    document.region = null
                    // When the repo says this country and document need a region, the region
                    // picker comes next; otherwise the hint for page 1 of the document opens
                    // directly.
                    if (countriesRepo.shouldShowSelectRegion(country.code, document)) {
                        navigation.navigateTo(
                            SelectCountryFragment.destination(
                                doc = document,
                                documentGroup = step.group,
                                canOmitFlow = step.isMeritBlockOmitable,
                            )
                        )
                    } else {
                        navigation.navigateTo(
                            DocumentHintFragment.destination(
                                docPage = DocPage(document, 1),
                                documentGroup = step.group,
                                canOmitFlow = step.isMeritBlockOmitable,
                            )
                        )
                    }
                }
            }
        }
    }

    private fun onDocumentChosen(document: Document) {
        binding.btnActionPrimary.isEnabled = true
        selectedDocument = document
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the country is saved; onViewCreated reads it back and reapplies it.
        outState.putParcelable(SAVED_STATE_COUNTRY, selectedCountry)
    }

    // The step can be skipped only when every acceptable document is a skippable custom document
    private fun defineSkippable() {
        // Example: two skippable CustomDoc entries keep it true, but any non-custom document or
        // custom document that is not skippable makes it false for good; an empty list leaves it
        // true.
        step.acceptableDocuments.forEach {
            skippable = it is CustomDoc && skippable && it.skippable
        }
    }

    private fun setObservers() {
        // Collection runs only while the view is at least resumed and is suspended otherwise; the
        // view lifecycle scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            docSkipVm.state.collect {
                when (it) {
                    is DocSkipVm.State.Initial -> setValues()
                    is DocSkipVm.State.InProgress -> showProgressBar()
                    is DocSkipVm.State.SkipSuccess -> {
                        // The skip is reported against the first acceptable document, the same one
                        // whose id setUpSkipTv sends to skip.
                        val doc = step.acceptableDocuments.first()
                        track(
                            DocumentUploadEvent(
                                uploadState = Skipped(),
                                group = step.group,
                                docPageAnalyticsData = DocPage(doc, 1).toDocPageAnalyticsData(),
                            )
                        )
                        navigation.openNextStep()
                    }

                    is DocSkipVm.State.Error -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.metamap_label_something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                        // After the toast the state is handed back through dropState; what that
                        // changes is up to the view model.
                        docSkipVm.dropState()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Each CountrySelected emission is tracked as a user action with the country code and
            // then applied; every other state is ignored.
            countryPickVm.state.collect {
                when (it) {
                    is CountryPickViewModel.State.CountrySelected -> {
                        val country = it.country

                        track(
                            event =
                            UserActionEvent(
                                uploadState = Selected(newItem = country.code),
                                currentScreen = screenName,
                                uiElement = "documentSelector"
                            )
                        )
                        setSelectedCountry(country)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setValues() {
        binding.tvTitle.text = requireContext().getString(R.string.metamap_label_select_document)
        // INVISIBLE rather than GONE keeps the spinner's space so the layout does not shift.
        binding.pbProgress.visibility = View.INVISIBLE
        setUpSkipTv()
        setUpCountriesTv()
    }

    private fun showProgressBar() {
        // While a skip runs, a shown skip link keeps its space but hides, the list hides and the
        // country picker is disabled; setValues restores all three when the state returns to
        // Initial.
        binding.utvSkip.visibility = if (skippable) View.INVISIBLE else View.GONE
        binding.pbProgress.visibility = View.VISIBLE
        refreshDocumentsList(false)
        binding.tvSelectedCountry.isEnabled = false
    }

    private fun setUpDocuments() {
        // Works on a copy so the step's own list is left untouched; only the first NationalId is
        // considered.
        val newDocumentsList = ArrayList<Document>().apply { addAll(step.acceptableDocuments) }
        val nationalIdDocument = step.acceptableDocuments.firstOrNull { it is NationalId } as NationalId?
        if (nationalIdDocument != null) {
            // Subtypes come from the prefetched country whose code matches the selection; with no
            // selected country, no prefetched list or no match, the national ID is listed as it
            // is.
            val nationalIdCountry = prefetchDataHolder.countries?.firstOrNull { selectedCountry?.code == it.code }
            val nationalIdDocumentSubtypes = nationalIdCountry?.documentSubtypes
            // A national ID with known subtypes for the selected country is replaced by one entry per subtype
            if (nationalIdDocumentSubtypes != null) {
                // Example: acceptable [Passport, NationalId] with subtypes [A, B] gives [Passport,
                // NationalId A, NationalId B]; the subtype entries are appended, so they end up
                // last.
                newDocumentsList.remove(nationalIdDocument)
                nationalIdDocumentSubtypes.forEach { documentSubtype ->
                    val newNationalId = nationalIdDocument.createNationalIdSubtype(documentSubtype)
                    newDocumentsList.add(newNationalId)
                }
            }
        }
        val newList = newDocumentsList.map { DocumentWrapper(it, isSelected = false) }
        documentsAdapter.submitList(newList)
        // Rebuilding drops any earlier choice, so the user must tap a document again before
        // continuing.
        selectedDocument = null
        binding.btnActionPrimary.isEnabled = false
    }

    private fun setUpSkipTv() {
        with(binding.utvSkip) {
            if (skippable) {
                setSingleClickListener {
                    // Skips with the first acceptable document's id and the step's group; the
                    // result arrives later as a SkipSuccess or Error state.
                    docSkipVm.skip(step.acceptableDocuments.first().id, step.group)
                }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun setUpCountriesTv() {
        // Supported countries are filtered by the flow, the country found in the initial inputs is
        // passed for preselection, and the list is reordered by the IP-validation allowed regions.
        val countryCodesToFilter = verificationFlow.supportedCountries
        val filteredSupportedCountries = countriesRepo.filterSupported(countryCodesToFilter)

        val selectedCountryCode = countriesRepo.getCountryFromInput(verificationVm.initialInputs)?.code
        val allowedRegions = verificationFlow.ipValidation?.allowedRegions.orEmpty()

        val countriesList = countriesRepo.reorderWithAllowedRegions(filteredSupportedCountries, selectedCountryCode, allowedRegions)

        // A single country is chosen automatically and shown as a fixed label, with the picker
        // hidden.
        if (countriesList.size == 1) {
            val country = countriesList.first()
            setSelectedCountry(country)
            binding.tvLabelCountry.isVisible = true
            binding.tvLabelCountry.text = "${requireContext().getString(R.string.metamap_label_country)}: ${country.name}"
            binding.tvSelectedCountry.visibility = View.GONE
            binding.tvSelectedCountry.text = country.name
        } else {
            binding.tvSelectedCountry.visibility = View.VISIBLE
        }

        // Without a country the list stays hidden and the picker prompts for one; with a country
        // the list is rebuilt for it.
        if (selectedCountry == null) {
            binding.tvSelectedCountry.text = requireContext().getString(R.string.metamap_label_select_country)
            refreshDocumentsList(false)
        } else {
            binding.tvSelectedCountry.text = selectedCountry?.name
            refreshDocumentsList(true)
        }

        binding.tvSelectedCountry.isEnabled = true
        // The click handler is set again on every Initial state and replaces the earlier one.
        binding.tvSelectedCountry.setOnClickListener {
            showCountriesDialog(countriesList)
        }
    }

    private fun showCountriesDialog(fullList: List<Country>) {
        // Does nothing when the fragment is detached or there are no countries; only the title is
        // passed on, and the choice comes back through countryPickVm.
        if (activity != null && fullList.isNotEmpty()) {
            val popupTitle =
                requireContext().getString(R.string.metamap_label_select_country)
            navigation.openCountryPickFragment(popupTitle)
        }
    }

    /**
     * Each call rebuilds the document list, so switching countries also clears the chosen
     * document.
     */
    private fun setSelectedCountry(country: Country) {
        selectedCountry = country
        // updating selected country in state province pick vm
        stateProvincePickVm.init(selectedCountry)
        binding.tvSelectedCountry.text = country.name
        refreshDocumentsList(true)
    }

    private fun refreshDocumentsList(show: Boolean) {
        if (show) {
            binding.rvDocuments.visibility = View.VISIBLE
            setUpDocuments()
        } else {
            binding.rvDocuments.visibility = View.INVISIBLE
        }
    }

    /**
     * Only country, region, the subtype's title and id, and the taxpayer number are passed on; a
     * missing metadata gives a null taxpayer number.
     */
    private fun NationalId.createNationalIdSubtype(subtype: DocumentSubtype): NationalId {
        return NationalId(
            country = this.country,
            region = this.region,
            documentSubtypeTitle = subtype.title,
            documentSubtypeId = subtype.id,
            metadata = DocMetadata(this.metadata?.taxpayerNumber)
        )
    }

    /**
     * These getters read DependencyProvider on each access instead of keeping a reference.
     */
    private val phoneVerificationRepo: PhoneVerificationRepo
        get() = DependencyProvider.repoModule.phoneVerificationRepo
    private val prefetchDataHolder
        get() = DependencyProvider.toolsModule.prefetchDataHolder

    private val countriesRepo: CountriesRepo
        get() = DependencyProvider.toolsModule.countriesRepo
}
