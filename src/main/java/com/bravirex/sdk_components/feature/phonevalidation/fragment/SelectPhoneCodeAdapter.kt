/*
 * Filters the country list by a search query and shows it, marking the row whose code equals the
 * selected code. Rows report press start, press cancel and click back here. A press freezes
 * submitFiltered and a cancel unfreezes it. The first click sets selectionHandled, after which
 * further clicks and all list submissions are ignored. Diffing treats rows with the same country
 * code as the same item.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country
import java.util.Locale

class SelectPhoneCodeAdapter(
    selectedCountryCode: String,
    private val bodyTextColor: Int,
    private val onCountrySelected: (Country) -> Unit,
    private val onItemPressStarted: (() -> Unit)? = null
) : ListAdapter<Country, PhoneCodeViewHolder>(CountryDiffCallback) {
    /**
     * Changed only by the first handled selection; nothing here rebinds rows afterwards, so
     * highlights shown on screen are not refreshed by this change.
     */
    private var selectedCountryCode = selectedCountryCode

    /**
     * They stop list refreshes from reshuffling rows under a press or after a choice. updatesFrozen
     * is cleared again when a press is cancelled; selectionHandled is set once and never reset.
     */
    private var updatesFrozen = false
    private var selectionHandled = false

    fun freezeUpdates() {
        updatesFrozen = true
    }

    fun submitFiltered(allCountries: List<Country>, query: String?) {
        // For example, a query typed while a row is held down, or after a country was chosen,
        // leaves the displayed list as it was.
        if (updatesFrozen || selectionHandled) return

        submitList(filterPhones(allCountries, query))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PhoneCodeViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.metamap_item_phone_code, viewGroup, false)

        return PhoneCodeViewHolder(
            itemView = view,
            bodyTextColor = bodyTextColor
        )
    }

    override fun onBindViewHolder(holder: PhoneCodeViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(
            item,
            item.code == selectedCountryCode,
            onPressStarted = {
                freezeUpdates()
                onItemPressStarted?.invoke()
            },
            onPressCancelled = { updatesFrozen = false }
        ) { country ->
            if (selectionHandled) return@bind
            // Makes onCountrySelected fire at most once for the life of this adapter, even on
            // rapid repeated taps.
            selectionHandled = true

            selectedCountryCode = country.code
            onCountrySelected(country)
        }
    }

    private fun filterPhones(phones: List<Country>, query: String?): List<Country> {
        // A null, empty or whitespace-only query shows the full list unchanged.
        if (query.isNullOrBlank()) return phones

        // The query is lowercased and trimmed, so " Ar " becomes "ar". That matches codes starting
        // with "ar", dialing codes whose text starts with "ar", and names containing "ar"
        // anywhere.
        val trimmed = query.lowercase(Locale.getDefault()).trim()

        return phones.filter {
            it.code.lowercase(Locale.getDefault()).startsWith(trimmed) ||
                    it.dialingCode.toString().startsWith(trimmed) ||
                    it.name.lowercase(Locale.getDefault()).contains(trimmed)
        }
    }

    /**
     * Identity is the country code, and content changes are detected with ==, so an edited entry
     * with the same code is updated in place rather than moved.
     */
    private object CountryDiffCallback : DiffUtil.ItemCallback<Country>() {
        override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean =
            oldItem.code == newItem.code

        override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean =
            oldItem == newItem
    }
}
