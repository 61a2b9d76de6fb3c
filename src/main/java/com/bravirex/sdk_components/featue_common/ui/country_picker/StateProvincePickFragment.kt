/*
 * Shows a searchable list of states or provinces for the country passed in the fragment arguments,
 * and stores the user's pick in an activity-scoped view model. When the view is created, the
 * fragment hands the country to the view model and forwards each search edit to it. It replaces
 * the list whenever the view model's state emits ready items. Choosing an item hides the keyboard,
 * saves the item in the shared view model and navigates back.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentCountryPickBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import com.bravirex.sdk_components.widget.hideKeyboard
import com.bravirex.sdk_components.widget.showKeyboard

internal class StateProvincePickFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_country_pick) {

    override val screenName: String = "countryPick"

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentCountryPickBinding.bind(fragment.requireView())
    }

    /**
     * Activity scope keeps the selection alive after this fragment pops off the back stack.
     */
    private val stateProvincePickViewModel: StateProvincePickViewModel by activityViewModels()

    /**
     * Null if the arguments hold no parcel under COUNTRY_KEY, while requireArguments throws if the
     * fragment has no arguments at all.
     */
    private val country: Country? by lazy {
        requireArguments().getParcelable(
            COUNTRY_KEY
        )
    }
    private val title by lazy {
        // Only the exact code "US" gets the state label; any other code, or a null country, gets
        // the province label.
        if (country?.code == "US")
            requireContext().getString(R.string.metamap_label_select_state_of_document)
        else
            requireContext().getString(R.string.metamap_label_select_province)
    }
    private val adapter by lazy { ItemPickAdapter<String>(appearanceManager) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        setUpViews()
    }

    private fun setUpViews() {
        binding.tvTitle.text = this.title

        binding.rvCountries.adapter = adapter
        adapter.onItemChosen {
            binding.rvCountries.hideKeyboard()
            stateProvincePickViewModel.setSelectedItem(it)
            navigation.back()
        }

        binding.etSearchCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit, so each keystroke starts a search, and clearing the field
            // sends an empty query.
            override fun afterTextChanged(s: Editable?) {
                stateProvincePickViewModel.doSearch(s.toString())
            }
        })
        binding.etSearchCountry.requestFocus()
        binding.etSearchCountry.showKeyboard()
    }

    private fun setUpListeners() {
        // Collection runs only while the view lifecycle is resumed and stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            stateProvincePickViewModel.state.collect {
                when (it) {
                    is StateProvincePickViewModel.State.ItemsReady -> {
                        adapter.submitList(it.items)
                    }
                    else -> {}
                }
            }
        }

        // Runs on every view creation, so the view model is initialised again each time this
        // screen's view is rebuilt.
        stateProvincePickViewModel.init(country)
    }

    companion object {
        private const val COUNTRY_KEY = "country_key"

        /**
         * Packs the country under COUNTRY_KEY, which the lazy country property reads back on
         * arrival.
         */
        fun destination(country: Country): MetamapDestination = MetamapDestination(
            R.id.toStateProvincePick,
            Bundle().apply {
                putParcelable(COUNTRY_KEY, country)
            }
        )
    }

}
