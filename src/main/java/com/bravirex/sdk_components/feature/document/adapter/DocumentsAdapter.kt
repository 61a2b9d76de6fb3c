/*
 * Shows a selectable list of documents in a RecyclerView, where each row is a DocumentWrapper
 * whose mutable isSelected flag holds the selection state. Binding gives every row one of two
 * looks: radio buttons when any NationalId in the current list has a subtype title, otherwise a
 * round icon inside a card whose stroke turns accent-coloured when selected. A click clears the
 * previously selected row, marks the clicked one, asks both rows to rebind and passes the document
 * to the click callback. Text colour, fonts and accent colour all come from the AppearanceManager.
 */
package com.bravirex.sdk_components.feature.document.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.feature.document.fragment.getDocRoundIcon
import com.bravirex.sdk_components.feature.document.fragment.getDocTitle

class DocumentsAdapter(
    private val appearanceManager: AppearanceManager,
    private val itemClickListener: (Document) -> Unit
) :
    ListAdapter<DocumentWrapper, DocumentsAdapter.DocumentViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DocumentViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.metamap_item_document, parent, false)
    )

    /**
     * Every visibility, check state and colour is set on each bind, in both branches, because
     * recycled row views keep whatever the previous item left on them.
     */
    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvTitle).also {
                it.text = getDocTitle(context, getItem(position).document)
                it.setTextColor(appearanceManager.appearanceData.bodyTextColor)
            }.apply {
                appearanceManager.setUpFonts(this)
            }
            val containerCardView =
                findViewById<MaterialCardView>(R.id.clItemDocumentParentLayout)
            val radioButton = findViewById<RadioButton>(R.id.rbItem)
            val imageView = findViewById<ImageView>(R.id.ivIcon)

            // Decided from the whole current list, so all rows share one mode; the list is scanned
            // again on every bind.
            val isListHaveSubtype = isListHaveSubtype()
            containerCardView.setCardBackgroundColor(Color.TRANSPARENT)
            if (isListHaveSubtype) {
                radioButton.isVisible = true
                radioButton.isChecked = item.isSelected
                radioButton.buttonTintList = ColorStateList.valueOf(appearanceManager.appearanceData.accentColor)

                // isInvisible rather than gone keeps the icon's space in the layout while hiding
                // it.
                imageView.isInvisible = true
                containerCardView.setStrokeColor(Color.TRANSPARENT)
            } else {
                radioButton.isInvisible = true
                imageView.isVisible = true
                setStrokeColor(item, containerCardView, context)
                imageView.loadImageResource(getDocRoundIcon(item.document))
            }

            // The listener captures this bind's position, item and views; it is replaced on the
            // next bind, which notifyItemChanged below triggers.
            setOnClickListener {
                // Selection lives in the wrappers rather than the adapter, so the previous choice
                // is found by scanning for the first flagged item.
                val lastSelectedIndex = currentList.indexOfFirst { it.isSelected }
                // Tapping the already selected row does nothing, so a selection can't be cleared
                // this way and the callback isn't fired twice.
                if (lastSelectedIndex == position) return@setOnClickListener
                if (lastSelectedIndex >= 0) {
                    currentList[lastSelectedIndex].isSelected = false
                    notifyItemChanged(lastSelectedIndex)
                }
                // Because the early return rules out the first selected row, this toggle normally
                // sets the flag to true; e.g. tapping row 2 while row 0 is selected clears row 0
                // and selects row 2.
                item.isSelected = !item.isSelected
                radioButton.isChecked = item.isSelected
                // The radio and stroke are updated directly for immediate feedback, ahead of the
                // rebind requested below.
                if (!isListHaveSubtype) setStrokeColor(item, containerCardView, context)
                notifyItemChanged(position)
                itemClickListener(getItem(position).document)
            }
        }
    }

    /**
     * The accent colour marks the selected card; unselected cards use the divider colour resource.
     */
    private fun setStrokeColor(
        item: DocumentWrapper, containerCardView: MaterialCardView, context: Context
    ) {
        containerCardView.strokeColor =
            if (item.isSelected) this.appearanceManager.appearanceData.accentColor
            else ContextCompat.getColor(context, R.color.metamap_divider_color)
    }

    class DocumentViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class DiffCallback : DiffUtil.ItemCallback<DocumentWrapper>() {
        /**
         * Identity is the document id, plus the subtype id when both sides are NationalId, so two
         * national ids sharing an id but differing in subtype count as separate rows.
         */
        override fun areItemsTheSame(
            oldItem: DocumentWrapper,
            newItem: DocumentWrapper
        ): Boolean {
            val areSubtypesTheSame =
                if (oldItem.document is NationalId && newItem.document is NationalId) oldItem.document.documentSubtypeId == newItem.document.documentSubtypeId
                else true
            return oldItem.document.id == newItem.document.id && areSubtypesTheSame
        }

        /**
         * Always false, so every matched item is reported as changed and rebound on each list
         * submit, which also reapplies the shared radio-or-icon mode.
         */
        override fun areContentsTheSame(
            oldItem: DocumentWrapper,
            newItem: DocumentWrapper
        ) = false
    }

    /**
     * True as soon as one NationalId has a non-null subtype title; an empty list gives false.
     */
    private fun isListHaveSubtype(): Boolean {
        currentList.forEach {
            val document = it.document
            if (document is NationalId && document.documentSubtypeTitle != null) return true
        }
        return false
    }
}
