/*
 * Passes a date input label click, with the field id, straight on to the view model.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel

private class DateInputLabelClickedRef(private val viewModel: DynamicFormsViewModel) {
    fun onDateInputLabelClicked(id: String) {
        viewModel.onDateInputLableClicked(id)
    }
}
