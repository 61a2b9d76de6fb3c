/*
 * Lets the user choose the issuing country of a document, and for some countries its state or
 * province, before moving on to the document hint screen. The choice is held in selectedCountry
 * and selectedRegion, which are kept across recreation through the saved-state bundle. The country
 * and region pickers are separate screens; their choices come back through activity-scoped view
 * models that setObservers collects. The skip view model's state drives the screen: Initial fills
 * the views, InProgress locks them, and SkipSuccess opens the next step. Every change of selection
 * goes through setPrimaryButton, whose click handler writes the choice onto the document and
 * navigates.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectCountryBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickViewModel
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.Province
import com.bravirex.sdk_components.feature_data.document.domain.model.State
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo

/**
 * Saved-state keys. onCreate and onSaveInstanceState use the same literal strings, so the keys and
 * those literals must change together.
 */
private const val SELECTED_COUNTRY = "selected_country"
private const val SELECTED_REGION = "selected_region"

/**
 * Maps each of the five handled Document subtypes to a square drawable; any other subtype throws
 * IllegalArgumentException.
 */
fun getDocRoundIcon(doc: Document): Int {
    return when (doc) {
        is CustomDoc -> R.drawable.metamap_ic_custom_doc_square
        is Passport -> R.drawable.metamap_ic_passport_square
        is NationalId -> R.drawable.metamap_ic_national_id_square
        is DrivingLicense -> R.drawable.metamap_ic_driving_licence_square
        is ProofOfResidency -> R.drawable.metamap_ic_por_square
        else -> throw IllegalArgumentException("Unhandled document")
    }
}

/**
 * Custom documents show their own name, and national IDs prefer their subtype title over the
 * generic label. Subtypes not listed throw, as in getDocRoundIcon.
 */
fun getDocTitle(context: Context, doc: Document): String {
    return when (doc) {
        is CustomDoc -> doc.name
        is Passport -> context.getString(R.string.metamap_label_passport)
        is NationalId -> doc.documentSubtypeTitle ?: context.getString(R.string.metamap_label_national_id)
        is DrivingLicense -> context.getString(R.string.metamap_label_drivers_license)
        is ProofOfResidency -> context.getString(R.string.metamap_label_proof_of_address)
        else -> throw IllegalArgumentException("Unhandled document")
    }
}


internal class SelectCountryFragment :
    BaseVerificationFragment(layoutId = R.layout.metamap_fragment_select_country) {

    override val screenName: String = "documentCountrySelect"

    /**
     * This document is later given its chosen country and region in the primary button handler,
     * then passed to the hint screen.
     */
    private val doc: Document by lazy { requireArguments().getParcelable<Document>(ARG_DOCUMENT)!! }
    private val group: Int by lazy { requireArguments().getInt(ARG_DOCUMENT_GROUP) }
    private val skippable: Boolean by lazy { requireArguments().getBoolean(ARG_SKIPPABLE) }
    private val canOmit: Boolean by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }

    private val binding: MetamapFragmentSelectCountryBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelectCountryBinding.bind(fragment.requireView())
    }

    private var selectedCountry: Country? = null
    private var selectedRegion: String? = null


    /**
     * Because the model is activity-scoped, the picker screen and this fragment share one
     * instance, which is how CountrySelected reaches this fragment. This factory is used only if
     * no instance exists yet in the activity.
     */
    private val countryPickVm: CountryPickViewModel by activityViewModels {
        viewModelFactory {
            initializer {
                CountryPickViewModel(
                    DependencyProvider.toolsModule.prefetchDataHolder,
                    DependencyProvider.toolsModule.countriesRepo,
                )
            }
        }
    }
    private val stateProvincePickVm: StateProvincePickViewModel by activityViewModels()

    /**
     * The skip model is scoped to this fragment, so its state does not outlive the fragment.
     */
    private val docSkipVm: DocSkipVm by viewModels {
        viewModelFactory {
            initializer {
                DocSkipVm(
                    DependencyProvider.repoModule.docHintRepository,
                    DependencyProvider.toolsModule.prefetchDataHolder,
                )
            }
        }
    }

    /**
     * These getters read from DependencyProvider on each access instead of storing the
     * repositories.
     */
    private val phoneVerificationRepo: PhoneVerificationRepo
        get() = DependencyProvider.repoModule.phoneVerificationRepo

    private val countriesRepo: CountriesRepo
        get() = DependencyProvider.toolsModule.countriesRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored choice wins; on first creation the selection starts from the document's own
        // country, which can be null.
        selectedCountry =
            savedInstanceState?.getParcelable<Country>("selected_country") ?: doc.country
        selectedRegion =
            savedInstanceState?.getString("selected_region")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("selected_country", selectedCountry)
        outState.putString("selected_region", selectedRegion)
    }

    private fun setObservers() {
        // Each collector suspends while the view is below the resumed state and is cancelled with
        // the view's lifecycle, so UI updates never touch a destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            docSkipVm.state.collect { state ->
                when (state) {
                    is DocSkipVm.State.Initial -> setValues()
                    is DocSkipVm.State.InProgress -> showProgressBar()
                    is DocSkipVm.State.SkipSuccess -> {
                        navigation.openNextStep()
                    }
                    is DocSkipVm.State.Error -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.metamap_label_something_went_wrong),
                            Toast.LENGTH_LONG,
                        ).show()
                        // After the toast, dropState is asked to clear the error so the screen can
                        // be used again.
                        docSkipVm.dropState()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            countryPickVm.state.collect { state ->
                if (state is CountryPickViewModel.State.CountrySelected) {
                    val countryFromPicker = state.country
                    // Comparing against the current selection means a repeated delivery of the
                    // same country does not clear a region the user already chose.
                    if (selectedCountry != countryFromPicker) {
                        selectedCountry = countryFromPicker
                        // A region belongs to one country, so the region picker is re-initialised
                        // for the new country and the old region is cleared before the labels are
                        // refreshed.
                        stateProvincePickVm.init(countryFromPicker)

                        // Update select region
                        selectedRegion = null

                        SelectCountryFragment@track(
                            UserActionEvent(
                                uploadState = Selected(
                                    newItem = countryFromPicker.code,
                                ),
                                currentScreen = SelectCountryFragment@screenName,
                                uiElement = "documentSelector",
                            )
                        )

                        binding.tvCountryName.text = countryFromPicker.name
                        // selectedRegion is null at this point, so the region field shows the
                        // prompt for US or CA, or empty text for other countries.
                        setupRegions(countryFromPicker.code)
                        setPrimaryButton(selectedCountry?.code, selectedRegion)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            stateProvincePickVm.state.collect { state ->
                if (state is StateProvincePickViewModel.State.ItemSelected) {
                    val title = state.item
                    // The same guard applies here: only a different region title is tracked and
                    // applied.
                    if (selectedRegion != title) {
                        selectedRegion = title
                        SelectCountryFragment@track(
                            UserActionEvent(
                                uploadState = Selected(
                                    newItem = title,
                                ),
                                currentScreen = SelectCountryFragment@screenName,
                                uiElement = "documentSelector",
                            )
                        )
                        binding.tvCountryRegion.text = selectedRegion
                        setPrimaryButton(selectedCountry?.code, selectedRegion)
                    }
                }
            }
        }
    }

    /**
     * This undoes what showProgressBar changes, except the button's enabled state, which
     * setPrimaryButton recomputes at the end.
     */
    private fun setValues() {
        binding.pbProgress.visibility = View.INVISIBLE
        binding.btnActionPrimary.visibility = View.VISIBLE

        setUpSkipTv()

        binding.tvCountryName.isEnabled = true
        binding.tvCountryRegion.isEnabled = true

        binding.tvTitle.text = getDocTitle(requireContext(), doc)
        binding.ivMain.loadImageResource(getDocRoundIcon(doc))

        // get country choices
        val availableCountries = countriesRepo.run {
            // The supported countries are filtered, then reordered using the country from the
            // initial inputs and any IP-validation allowed regions; when no allowed regions are
            // configured, an empty list is used.
            reorderWithAllowedRegions(
                    source = filterSupported(verificationFlow.supportedCountries),
                    currentCountryCode = getCountryFromInput(verificationVm.initialInputs)?.code,
                    allowedRegions = verificationFlow.ipValidation?.allowedRegions
                        ?: emptyList(),
                )
        }

        setUpViewComponents(availableCountries)

        // set primary
        setPrimaryButton(selectedCountry?.code, selectedRegion)
    }

    /**
     * The skip handler is wired only when the step is skippable; otherwise the skip view is
     * removed from the layout.
     */
    private fun setUpSkipTv() = with(binding) {
        if (skippable) {
            utvSkip.setSingleClickListener {
                docSkipVm.skip(doc.id, group)
            }
            utvSkip.visibility = View.VISIBLE
        } else {
            utvSkip.visibility = View.GONE
        }
    }

    private fun showProgressBar() {
        // INVISIBLE keeps the skip view's space while loading so the layout does not shift, and
        // GONE keeps a hidden view hidden.
        binding.utvSkip.visibility = if (skippable) View.INVISIBLE else View.GONE
        binding.pbProgress.visibility = View.VISIBLE
        binding.btnActionPrimary.visibility = View.INVISIBLE
        binding.tvCountryName.isEnabled = false
        binding.tvCountryRegion.isEnabled = false
        binding.btnActionPrimary.isEnabled = false
    }

    /**
     * Callers set selectedCountry before calling this, so the non-null assertion below holds; the
     * label logic reads selectedCountry rather than the parameter, and the two match in both
     * calls.
     */
    private fun setupRegions(countryCode: String) {

        countriesRepo.let { countriesRepo ->
            if (countriesRepo.shouldShowSelectRegion(countryCode, doc)) {
                binding.tvCountryRegion.visibility = View.VISIBLE
            } else {
                binding.tvCountryRegion.visibility = View.GONE
            }
        }

        if (selectedRegion == null) {
            // With no region chosen, US shows the state prompt, CA shows the province prompt, and
            // every other country shows empty text.
            binding.tvCountryRegion.text = when (selectedCountry!!.code) {
                "US" -> requireContext().getString(R.string.metamap_label_select_state_of_document)
                "CA" -> requireContext().getString(R.string.metamap_label_select_province)
                else -> ""
            }
        } else {
            binding.tvCountryRegion.text = selectedRegion
        }

        binding.tvCountryRegion.setOnClickListener {
            showStatesDialog()
        }
    }

    private fun setUpViewComponents(countries: List<Country>) = with(binding) {

        // A list of exactly one country leaves no choice: for example [MX] auto-selects MX if
        // nothing was chosen. An empty list counts as choosable, so first() is never called on it.
        val canChooseCountries = countries.size != 1
        if (!canChooseCountries && selectedCountry == null) {
            selectedCountry = countries.first()
        }

        selectedCountry?.let { country ->
            if (canChooseCountries) {
                binding.tvCountryName.text = country.name
                binding.tvCountryName.visibility = View.VISIBLE
            } else {
                // With a single country, its name is added to the title on a second line and the
                // separate country field is hidden.
                binding.tvTitle.text =
                    "%s\n%s".format(getDocTitle(requireContext(), doc), country.name)
                binding.tvCountryName.visibility = View.GONE
            }
            setupRegions(country.code)
        } ?: run {
            // With no country chosen yet, the country field shows a prompt to select one.
            binding.tvTitle.text =
                getDocTitle(requireContext(), doc)
            binding.tvCountryName.visibility = View.VISIBLE
            binding.tvCountryName.text =
                requireContext().getString(R.string.metamap_label_select_country_of_document)
        }

        // The listener is always set, but the picker opens only when there is a choice to make.
        binding.tvCountryName.setOnClickListener {
            if (canChooseCountries) {
                showCountriesDialog()
            }
        }
    }

    private fun setPrimaryButton(selectedCountryCode: String?, selectedRegion: String?) {
        // The button is enabled only when a country is chosen and either no region is needed or a
        // region is chosen; for example, a country that needs a region but has none leaves it
        // disabled.
        val primaryEnabled = selectedCountryCode != null &&
            (!countriesRepo.shouldShowSelectRegion(selectedCountryCode, doc) || selectedRegion != null)
        binding.btnActionPrimary.isEnabled = primaryEnabled

        // Each call replaces the listener, which keeps the primaryEnabled and arguments of that
        // call, so the most recent call decides what a click does.
        binding.btnActionPrimary.setOnClickListener {
            SelectCountryFragment@track(
                UserActionEvent(
                    uploadState = Clicked(),
                    currentScreen = SelectCountryFragment@screenName,
                    uiElement = "nextButton",
                )
            )

            if (primaryEnabled) {
                selectedCountry?.let {
                    phoneVerificationRepo.setCountryCode(it)
                }
                doc.country = selectedCountry
                // For US and CA, the shown region title is turned back into a code; other
                // countries store null as the region.
                doc.region = when (selectedCountryCode) {
                    "US" ->
                        State.codeFromTitle(selectedRegion)
                    "CA" ->
                        Province.codeFromTitle(selectedRegion)
                    else -> null
                }

                navigation.navigateTo(
                    DocumentHintFragment.destination(
                        docPage = DocPage(
                            document = doc,
                            page = 1
                        ),
                        documentGroup = group,
                        canOmitFlow = canOmit,
                    )
                )
            }
        }
    }

    private fun showStatesDialog() {
        // The method does nothing if the fragment is detached, or if the repository does not know
        // the selected country's code.
        if (activity == null) return

        val country =
            countriesRepo.getCountryByCode(selectedCountry?.code)
                ?: return

        navigation.openStateProvincePickFragment(country)
    }

    private fun showCountriesDialog() {
        // The picker screen receives the same prompt text that the country field shows when
        // nothing is selected.
        val title = requireContext().getString(R.string.metamap_label_select_country_of_document)
        navigation.openCountryPickFragment(title)
    }

    companion object {
        private const val ARG_DOCUMENT = "ARG_DOCUMENT"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_SKIPPABLE = "ARG_SKIPPABLE"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        /**
         * skippable defaults to false. The keys match the lazy readers at the top of the class.
         */
        fun destination(
            doc: Document,
            documentGroup: Int,
            skippable: Boolean = false,
            canOmitFlow: Boolean,
        ): MetamapDestination =
            MetamapDestination(
                actionId = R.id.toSelectCountry,
                args = Bundle().also {
                    it.putParcelable(ARG_DOCUMENT, doc)
                    it.putInt(ARG_DOCUMENT_GROUP, documentGroup)
                    it.putBoolean(ARG_SKIPPABLE, skippable)
                    it.putBoolean(ARG_CAN_OMIT, canOmitFlow)
                }
            )
    }
}
