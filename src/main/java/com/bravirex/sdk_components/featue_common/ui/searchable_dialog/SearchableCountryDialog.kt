/*
 * Shows a searchable list of Country values and reports the picked one to a parent fragment. The
 * countries travel through the fragment arguments and are read back before the base class builds
 * its views. Their names become the list titles, and a clicked title is mapped back to its Country
 * by name.
 */
package com.bravirex.sdk_components.featue_common.ui.searchable_dialog

import android.app.Dialog
import android.os.Bundle
import com.bravirex.sdk_components.common.models.clean.Country

class SearchableCountryDialog : SearchableListDialog<Country>() {
    companion object {
        private const val ARG_ITEMS = "ARG_ITEMS"

        /**
         * Stores the countries as a parcelable list in the arguments, so the fragment can read
         * them again when it is recreated.
         */
        fun newInstance(items: ArrayList<Country>): SearchableCountryDialog {
            val dialog = SearchableCountryDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList(ARG_ITEMS, items)
            dialog.arguments = bundle
            return dialog
        }
    }

    interface SearchableItem {
        fun onSearchableItemClicked(item: Country)
    }

    private lateinit var items: ArrayList<Country>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This must run before super.onCreateDialog, because the base class builds its adapter
        // from getTitles(), which reads this lateinit list.
        items = requireArguments().getParcelableArrayList(ARG_ITEMS)!!
        return super.onCreateDialog(savedInstanceState)
    }

    override fun getTitles() = items.map {
        it.name
    }

    override fun getItem(position: Int) = items[position]

    override fun onItemClicked(title: String) {
        // If the parent is not a SearchableItem, or there is no parent fragment, the click is
        // dropped, though the base class still dismisses the dialog.
        if (parentFragment is SearchableItem) {
            val items = this.items
            // Takes the first Country whose name equals the title, so with duplicate names the
            // earliest one wins. A title with no match throws NoSuchElementException.
            val elem = items.first { it.name == title }

            (parentFragment as SearchableItem).onSearchableItemClicked(elem)
        }
    }
}
