/*
 * Shows a searchable list of dialing countries and records the one the user picks. When the view
 * is created, it finds the user's country from the prefetched config and the initial inputs,
 * reorders the countries by the allowed regions, and hands them to the adapter. Tapping a row
 * hides the keyboard, stores the code in the phone verification repo and navigates back. Typing
 * restarts a debounced filter job, and pressing a row cancels that job. Both coroutines run in the
 * view lifecycle scope, so they stop when the view is destroyed.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectDialingCodeBinding
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SelectPhoneCodeFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_select_dialing_code) {

    /**
     * The binding is built from requireView, so it is only usable between onViewCreated and the
     * destruction of the view.
     */
    private val binding: MetamapFragmentSelectDialingCodeBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelectDialingCodeBinding.bind(fragment.requireView())
    }

    override val screenName: String = "selectDialingCode"

    /**
     * This getter, like the two below it, reads DependencyProvider on every access instead of
     * caching the value.
     */
    private val phoneVerificationRepo
        get() = DependencyProvider.repoModule.phoneVerificationRepo

    private val prefetchDataHolder
        get() = DependencyProvider.toolsModule.prefetchDataHolder

    private val countriesRepo
        get() = DependencyProvider.toolsModule.countriesRepo

    /**
     * Holds the pending debounced filter so that a new keystroke or a row press can cancel it
     * before it resubmits the list.
     */
    private var filterJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userCountry = countriesRepo.getPhoneVerificationCountry(
            prefetchDataHolder.getConfig()?.phoneCountryCode,
            verificationVm.initialInputs
        )
        val selectedCountryCode = userCountry?.code
        val allowedRegions = verificationFlow.ipValidation?.allowedRegions ?: emptyList()
        val sortedCountries = countriesRepo.reorderWithAllowedRegions(
            currentCountryCode = selectedCountryCode,
            allowedRegions = allowedRegions
        )

        // If no country is detected, the first sorted country is preselected, and first() throws
        // if the sorted list is empty.
        val adapter = SelectPhoneCodeAdapter(
            selectedCountryCode = selectedCountryCode ?: sortedCountries.first().code,
            bodyTextColor = prefetchDataHolder.getAppearanceData().bodyTextColor,
            onCountrySelected = {
                hideKeyboard()
                phoneVerificationRepo.setCountryCode(it)
                navigation.back()
            },
            onItemPressStarted = {
                filterJob?.cancel()
                hideKeyboard()
            }
        )
        binding.rvPhoneCode.adapter = adapter
        adapter.submitFiltered(sortedCountries, null)
        with(binding.svSearch) {
            requestFocus()
            viewLifecycleOwner.lifecycleScope.launch {
                // The keyboard request waits 50 ms inside the view scope, so it is dropped if the
                // view goes away first.
                delay(50L)
                ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
                    ?.showSoftInput(this@with, InputMethodManager.SHOW_IMPLICIT)
            }

            // Debounce filtering while the user types
            doAfterTextChanged { query ->
                filterJob?.cancel()
                // Typing "g" and then "e" within 200 ms cancels the "g" job, so only "ge" is
                // filtered, 200 ms after the last keystroke.
                filterJob = viewLifecycleOwner.lifecycleScope.launch {
                    delay(SEARCH_DEBOUNCE_MS)
                    adapter.submitFiltered(sortedCountries, query?.toString())
                }
            }
        }
    }

    private fun hideKeyboard() {
        // Clears focus first, then hides the keyboard using the search field's window token.
        binding.svSearch.clearFocus()
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(binding.svSearch.windowToken, 0)
    }

    companion object {
        /**
         * The destination carries an empty Bundle, so the screen gets no arguments.
         */
        fun destination() = MetamapDestination(R.id.toSelectPhoneCode, Bundle())

        private const val SEARCH_DEBOUNCE_MS = 200L
    }
}
