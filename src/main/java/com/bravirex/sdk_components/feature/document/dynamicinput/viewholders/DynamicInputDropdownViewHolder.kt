/*
 * Binds a dropdown row of the dynamic input list. It builds a spinner adapter from the input,
 * preselects the option whose value matches the stored value, and applies the appearance setup.
 * When the user picks a different option, it sends a copy of the input carrying that option's
 * value to the optional handler, together with the row position.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.viewholders

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.ui.CustomizableAdapter
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto

internal class DynamicInputDropdownViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    val handler: ((DynamicInputDropdownDto, Int) -> Unit)?,
) : BaseViewHolder(view) {
    private val spinner: Spinner = view.findViewById(R.id.spinnerProofOfOptionList)
    private val label: TextView = view.findViewById(R.id.tvCustomInputOptionsETLabel)

    @Suppress("UNCHECKED_CAST")
    override fun bindView(model: DynamicInputViewModel.UiModel, position: Int) {
        val input = model.input as DynamicInputDropdownDto
        val spinnerAdapter = CustomizableAdapter(itemView.context, input, appearanceManager)
        spinner.adapter = spinnerAdapter

        // Options are matched by value, not by label; if the stored value matches no option,
        // indexOf gives -1 and the spinner keeps its default selection.
        val selectionIndex = input.options.map { it.value }.indexOf(input.value)
        if (selectionIndex != -1) {
            spinner.setSelection(selectionIndex)
        }
        appearanceManager.setUpAppearance(itemView)
        label.text = input.label
        // The listener is replaced on every bind, so a recycled holder reports only for the input
        // bound last.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, selectedPosition: Int, id: Long) {
                // A callback for the option already stored makes no handler call, so only real
                // changes are reported.
                if (input.value != input.options[selectedPosition].value) {
                    // The position is the one captured at bind time, not the spinner's selected
                    // index.
                    handler?.invoke(input.copy(value = input.options[selectedPosition].value), position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
