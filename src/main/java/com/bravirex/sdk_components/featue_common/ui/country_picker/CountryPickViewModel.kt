/*
 * Backs a country picker: it reads the verification flow and initial inputs from a prefetch holder
 * and asks the countries repo to split the supported countries into two groups. It then publishes
 * one flat list with section titles through a state flow. Call init to emit the first list.
 * doSearch filters both groups by name, and setSelectedCountry replaces the list state with the
 * chosen country.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.feature.document.adapter.country.ItemWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class CountryPickViewModel(
    prefetchDataHolder: PrefetchDataHolder,
    private val countriesRepo: CountriesRepo
) : ViewModel() {
    sealed class State {
        object Initial : State()
        class CountrySelected(val country: Country) : State()
        class CountriesReady(val items: List<ItemWrapper<Country>>) : State()
    }

    private val verificationFlow: VerificationFlow by lazy { prefetchDataHolder.getVerificationFlow() }
    private val initialInputs: List<Input> by lazy { prefetchDataHolder.getInitialInputs() }
    private val supportedCountries: MutableList<Country> by lazy {
        countriesRepo.filterSupported(
            verificationFlow.supportedCountries
        )
    }
    private val countryCode: String? by lazy {
        // Null when the repo finds no country in the initial inputs.
        countriesRepo.getCountryFromInput(initialInputs)?.code
    }
    private val allowedRegions: List<String> by lazy {
        // With no ipValidation, the region list is empty instead of null.
        verificationFlow.ipValidation?.allowedRegions ?: emptyList()
    }
    /**
     * Computed once on first use, so every later search reuses the same split; first becomes the
     * suggested group and second the remaining one.
     */
    private val countries: Pair<List<Country>, List<Country>> by lazy {
        countriesRepo.getSuggestedAndRemainingCountriesList(
            supportedCountries,
            countryCode,
            allowedRegions
        )
    }

    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> get() = _state

    fun init() {
        _state.value = State.Initial
        with(countries) {
            _state.value = State.CountriesReady(convertToSingleList(first, second))
        }
    }

    fun doSearch(input: String) {
        _state.value = State.Initial
        with(countries) {
            // The match ignores case, and an empty input matches every name, so clearing the
            // search brings back the full list.
            val regCountries = first.filter { c -> c.name.contains(input, ignoreCase = true) }
            val allCountries = second.filter { c -> c.name.contains(input, ignoreCase = true) }

            _state.value = State.CountriesReady(convertToSingleList(regCountries, allCountries))
        }
    }

    fun setSelectedCountry(country: Country) {
        _state.value = State.CountrySelected(country)
    }

    /**
     * The list is items first, then titles inserted. For example, with 2 suggested and 3 other
     * countries, the result has 7 entries: the suggested title at 0, two countries, the all title
     * at 3, then three countries.
     */
    private fun convertToSingleList(
        suggestedCountries: List<Country>,
        allCountries: List<Country>
    ): List<ItemWrapper<Country>> = buildList {
        addAll(suggestedCountries.map { ItemWrapper(it) })
        addAll(allCountries.map { ItemWrapper(it) })
        // Add section titles for the suggested and all countries groups
        if (suggestedCountries.isNotEmpty()) {
            add(0, ItemWrapper(title = "title_type_suggested"))
            if (allCountries.isNotEmpty()) {
                // The offset is size plus 1 because the title inserted at 0 shifted the suggested
                // items down one place.
                add(suggestedCountries.size + 1, ItemWrapper(title = "title_type_all"))
            }
        } else if (allCountries.isNotEmpty()) {
            add(0, ItemWrapper(title = "title_type_all"))
        }
    }
}
