/*
 * Shows a searchable country list and returns the chosen country to the screen that opened it.
 * Each edit of the search field is sent to a view model shared with the activity. That view
 * model's CountriesReady state fills the list. Tapping an item stores the choice in the same view
 * model and navigates back, so the selection outlives this fragment. The title comes from the
 * bundle built by destination, so the screen should be opened through it.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentCountryPickBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.DependencyProvider
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import com.bravirex.sdk_components.widget.hideKeyboard
import com.bravirex.sdk_components.widget.showKeyboard

internal class CountryPickFragment : BaseVerificationFragment(R.layout.metamap_fragment_country_pick) {
    override val screenName: String = "countryPick"

    private val binding by FragmentViewBindingProperty {
        MetamapFragmentCountryPickBinding.bind(it.requireView())
    }

    /**
     * Scoped to the activity, so the chosen country is still readable after this fragment is
     * popped; the factory runs only when the activity has no instance yet.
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
     * Read lazily on first use in setUpViews; null when the bundle lacks TITLE_KEY, and
     * requireArguments throws if there is no bundle at all.
     */
    private val title: String? by lazy { requireArguments().getString(TITLE_KEY) }

    internal val adapter: ItemPickAdapter<Country> by lazy { ItemPickAdapter(appearanceManager) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpListeners()
    }

    private fun setUpViews() = with(binding) {
        tvTitle.text = title

        rvCountries.adapter = adapter
        // Selection hides the keyboard, records the country in the shared view model and only then
        // navigates back.
        adapter.onItemChosen { country ->
            rvCountries.hideKeyboard()
            countryPickVm.setSelectedCountry(country)
            navigation.back()
        }

        etSearchCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Fires on every edit, deletions included, so the view model always receives the whole
            // current query, e.g. "Ge" and then "Ger".
            override fun afterTextChanged(s: Editable?) {
                countryPickVm.doSearch(s.toString())
            }
        })
        etSearchCountry.requestFocus()
        etSearchCountry.showKeyboard()
    }

    private fun setUpListeners() {
        // Collection starts only once the view is resumed, pauses when it is not, and ends with
        // the view lifecycle; states other than CountriesReady are ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            countryPickVm.state.collect {
                when (it) {
                    is CountryPickViewModel.State.CountriesReady -> {
                        adapter.submitList(it.items)
                    }
                    else -> {}
                }
            }
        }
        // Runs during onViewCreated, before the collector above has started, since that coroutine
        // waits for the resumed state.
        countryPickVm.init()
    }

    companion object {
        fun destination(title: String) = MetamapDestination(
            actionId = R.id.toCountryPick,
            args = Bundle().apply { putString(TITLE_KEY, title) }
        )

        /**
         * Shared by destination, which writes the title, and the title property, which reads it.
         */
        private const val TITLE_KEY = "title_key"
    }
}
