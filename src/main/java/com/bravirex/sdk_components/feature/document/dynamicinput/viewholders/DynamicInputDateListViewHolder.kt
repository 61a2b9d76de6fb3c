/*
 * Binds a date input row: it fills the field and label from the DTO, shows an error only when
 * asked, and uses a date picker in place of typing. A tap hides the keyboard and opens the picker
 * with the stored value. The picked string goes to the handler as a copied DTO with the row
 * position, then is shown in the field.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.viewholders

import android.view.View
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.custom.DateUtils
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.widget.MetamapEditText
import com.bravirex.sdk_components.widget.hideKeyboard

internal class DynamicInputDateListViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    val handler: ((DynamicInputDateDTO, Int) -> Unit)?
) : BaseViewHolder(
    view
) {
    private val editTextValue = view.findViewById<MetamapEditText>(R.id.etDynamicInput)
    private val label = view.findViewById<TextView>(R.id.tvCustomInputETLabel)
    private val tvError = view.findViewById<TextView>(R.id.tvError)


    override fun bindView(model: DynamicInputViewModel.UiModel, position: Int) {

        // Throws ClassCastException if the adapter binds a non-date input to this holder.
        val inputItem = model.input as DynamicInputDateDTO

        appearanceManager.setUpAppearance(itemView)
        // Not focusable, so a tap opens the picker rather than letting the user edit the text.
        editTextValue.isFocusable = false
        editTextValue.setText(inputItem.value)
        editTextValue.hint = inputItem.label
        label.text = inputItem.label
        tvError.text = itemView.context.getString(R.string.metamap_dynamicinput_patter_match_error)
        // An invalid value stays unmarked until showError is set, and both conditions must hold.
        val isError = model.showError && !model.isValid
        tvError.visibility = if (isError) View.VISIBLE else View.GONE
        editTextValue.setError(isError)

        editTextValue.setOnClickListener {
            editTextValue.hideKeyboard()
            DateUtils().openDatePicker(inputItem.value, it.context) { dateStr ->
                val clonedData = inputItem.copy(
                    value = dateStr
                )
                // The handler may be null, and the field text still updates after this call.
                handler?.invoke(
                    clonedData, position
                )
                editTextValue.setText(dateStr)
            }
        }

    }

}
