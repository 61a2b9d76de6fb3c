/*
 * Drives a RecyclerView picker whose rows are either a selectable item or a section header, a
 * header being a wrapper with a null item. submitList hands the list to ListAdapter's diffing and,
 * once it is committed, copies it into a private list that binding reads by position. Item rows
 * show the item's toString text and pass clicks to the callback set through onItemChosen. Header
 * rows show the "all" or "suggested" label. Fonts and colours are applied from the
 * AppearanceManager on every bind. Until onItemChosen is called, clicks do nothing.
 */
package com.bravirex.sdk_components.feature.document.adapter.country

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapItemCountryPickBinding
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager

class ItemPickAdapter<T>(
    private val appearanceManager: AppearanceManager,
) : ListAdapter<ItemWrapper<T>, ItemPickAdapter.CountryPickViewHolder>(
    ItemsDiffUtilsItemCallBack()
) {

    private val items = mutableListOf<ItemWrapper<T>>()

    override fun submitList(list: List<ItemWrapper<T>>?) {
        // Refilled once the new list is committed; a null list leaves it empty.
        super.submitList(list) {
            items.clear()
            list?.let {
                items.addAll(it)
            }
        }
    }

    private lateinit var binding: MetamapItemCountryPickBinding
    private var itemClickBody: (T) -> Unit = {}
    /**
     * Replaces the click callback. Only rows holding a non-null item call it, so the callback
     * never receives null.
     */
    fun onItemChosen(
        body: (T) -> Unit
    ) {
        itemClickBody = body
    }

    class CountryPickViewHolder(val binding: MetamapItemCountryPickBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryPickViewHolder {
        binding = MetamapItemCountryPickBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CountryPickViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryPickViewHolder, position: Int) {
        // Positions are looked up in the mirrored copy rather than through getItem. A position
        // missing from the copy leaves the recycled row as it was.
        val item = items.getOrNull(position) ?: return
        with(holder.binding) {
            val wrappedItem = item.wrappedItem
            val title = item.title
            val appearanceData = appearanceManager.appearanceData
            appearanceManager.setUpFonts(
                tvItem,
                tvTitle
            )
            divider.setBackgroundColor(appearanceData.borderColor)

            // A null wrapped item marks a header row, so only one of the two text views is shown.
            tvItem.isVisible = wrappedItem != null
            tvTitle.isVisible = wrappedItem == null
            // The divider separates the "all" title from a preceding "suggested" section
            val showItemTitle =
                wrappedItem == null && title == TITLE_TYPE_ALL && items.any { it.title == TITLE_TYPE_SUGGESTED }
            divider.isVisible = showItemTitle
            tvItem.text = wrappedItem.toString()
            tvItem.setTextColor(appearanceData.bodyTextColor)
            tvTitle.setTextColor(appearanceData.labelTextColor)
            // Any title other than TITLE_TYPE_ALL, including null, gets the suggested label.
            tvTitle.text = when (title) {
                TITLE_TYPE_ALL -> holder.itemView.context.getString(R.string.metamap_label_allCountries)
                else -> holder.itemView.context.getString(R.string.metamap_label_suggested_countries)
            }
            // The listener is set again on every bind so a recycled view acts on its current item.
            // Header rows ignore clicks.
            holder.itemView.setOnClickListener {
                wrappedItem?.let { item ->
                    itemClickBody.invoke(item)
                }
            }
        }
    }

    companion object {
        const val TITLE_TYPE_SUGGESTED = "title_type_suggested"
        const val TITLE_TYPE_ALL = "title_type_all"
    }

}
