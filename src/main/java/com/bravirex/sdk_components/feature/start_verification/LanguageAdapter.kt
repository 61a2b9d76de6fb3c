/*
 * Lists every Language value as a radio-style row and keeps one selected language id. Clicking a
 * row sends an analytics event, stores that row's id as the new selection, and rebinds the old and
 * new rows so that only one shows as checked. Each view holder reads its fonts and colors from the
 * shared AppearanceManager. The owning screen reads selectedLanguageId once the user confirms.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.Language

/**
 * selectedLanguageId is public and mutable because the hosting fragment reads it when the user
 * confirms.
 */
internal class LanguageAdapter(
    var selectedLanguageId: String,
    val appearanceManager: AppearanceManager
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * The enum's declaration order fixes the row order, so an adapter position is used directly as
     * an index into this array.
     */
    private val languages = Language.values()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.metamap_item_language, viewGroup, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        // A row is checked only when its id equals the stored selection, so an id that matches no
        // language leaves every row unchecked.
        holder.bind(language, language.id == selectedLanguageId)
        holder.itemView.tag = language.id
        holder.itemView.setOnClickListener {
            track(
                UserActionEvent(
                    Selected(newItem = language.id),
                    currentScreen = "languageSelect",
                    uiElement = "languageSelector"
                )
            )
            // The old index must be found before selectedLanguageId is overwritten, or the search
            // would return the new row. It yields -1 when the stored id is not in the list, which
            // the check below skips.
            val lastSelectedPosition = languages.indexOfFirst { it.id == selectedLanguageId }
            selectedLanguageId = language.id
            if (lastSelectedPosition >= 0)
                notifyItemChanged(lastSelectedPosition)
            // For example, if row 0 was selected and row 2 is clicked, rows 0 and 2 are rebound:
            // row 0 becomes unchecked and row 2 becomes checked.
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val languageLabel: TextView = itemView.findViewById(R.id.tvHeadingLanguage)
        private val radioButton: RadioButton = itemView.findViewById(R.id.rbItem)
        private val containerView = itemView.findViewById<LinearLayout>(R.id.container_language)

        /**
         * These colors are read once, when the holder is created, and are reused on every bind.
         */
        private val appearanceData = appearanceManager.appearanceData
        private val backgroundColor = appearanceData.backgroundAltColor
        private val bodyTextColor = appearanceData.bodyTextColor

        fun bind(language: Language, isSelected: Boolean) {
            appearanceManager.setUpFonts(languageLabel)
            languageLabel.text = itemView.context.getString(language.titleRes)
            languageLabel.setTextColor(bodyTextColor)

            // Both the checked and unchecked states use the accent color, so the radio tint stays
            // the same whichever state it is in.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
            val colors = intArrayOf(
                appearanceData.accentColor,
                appearanceData.accentColor
            )
            val colorStateList = ColorStateList(states, colors)

            // Apply the customized color state list to the RadioButton
            radioButton.buttonTintList = colorStateList

            // The checked state comes from the adapter's stored selection on every bind, which
            // keeps recycled rows from showing a stale check.
            radioButton.isChecked = isSelected

            itemView.isSelected = isSelected

            containerView.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        }
    }
}
