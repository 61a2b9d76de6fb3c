/*
 * Shows a searchable list of plain strings and hands the picked string to a parent fragment. The
 * strings travel through the fragment arguments and are read back before the base class builds its
 * list. Each string serves as both the title and the item.
 */
package com.bravirex.sdk_components.featue_common.ui.searchable_dialog

import android.app.Dialog
import android.os.Bundle
import java.util.ArrayList

class SearchableStringDialog : SearchableListDialog<String>() {
    companion object {
        private const val ARG_ITEMS = "ARG_ITEMS"

        fun newInstance(items: ArrayList<String>): SearchableStringDialog {
            val dialog = SearchableStringDialog()
            val bundle = Bundle()
            bundle.putStringArrayList(ARG_ITEMS, items)
            dialog.arguments = bundle
            return dialog
        }
    }

    interface SearchableItem {
        fun onSearchableItemClicked(item: String)
    }

    private lateinit var items: ArrayList<String>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This must precede super.onCreateDialog, which calls getTitles() and so reads this
        // lateinit list.
        items = requireArguments().getStringArrayList(ARG_ITEMS)!!
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Returns the stored list itself, so titles and items share the same positions.
     */
    override fun getTitles(): ArrayList<String> {
        return items
    }

    override fun getItem(position: Int): String {
        return items[position]
    }

    /**
     * The title is the item itself. If the parent is not a SearchableItem, nothing is reported,
     * but the dialog still closes.
     */
    override fun onItemClicked(title: String) {
        if (parentFragment is SearchableItem) {
            (parentFragment as SearchableItem).onSearchableItemClicked(title)
        }
    }
}
