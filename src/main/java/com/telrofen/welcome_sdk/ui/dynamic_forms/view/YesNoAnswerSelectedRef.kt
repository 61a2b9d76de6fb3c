/*
 * Passes a yes/no answer for the field with the given id straight on to the view model.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel

private class YesNoAnswerSelectedRef(private val viewModel: DynamicFormsViewModel) {
    fun onYesNoAnswerSelected(id: String, answer: Boolean) {
        viewModel.onYesNoAnswerSelected(id, answer)
    }
}
