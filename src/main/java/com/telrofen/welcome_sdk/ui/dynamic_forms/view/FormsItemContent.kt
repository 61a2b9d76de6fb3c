/*
 * Draws one dynamic form field in a lazy list: the index picks a state from the list, and that
 * state's runtime type picks the composable. Each composable's callbacks are bound to methods of
 * the shared view model, so user input flows back through them. Every field is followed by the
 * same vertical gap.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsSelectInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel

class FormsItemContent(
    private val items: List<FormsInputUiState>,
    private val model: DynamicFormsViewModel
) {
    /**
     * Member extension on LazyItemScope, so it can only be called with both this object and a lazy
     * item scope in context, for example inside a lazy list's item lambda.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must come from this same list; anything outside 0 until items.size throws
        // IndexOutOfBoundsException.
        val item = items[index]
        // Example: a FormsYesNoUiState at index 2 draws FormsYesNoScreen, and its answer goes to
        // model.onYesNoAnswerSelected. A state of any type not listed here draws no field.
        when (item) {
            is FormsTextInputUiState -> FormsTextInputView(
                state = item,
                onTextInputChanged = model::onTextInputTextChanged,
                onFocusChanged = model::onFieldFocusChanged
            )

            is FormsPhoneInputUiState -> FormsPhoneInputScreen(
                state = item,
                onPhoneChanged = model::onPhoneInputTextChanged,
                onFocusChanged = model::onFieldFocusChanged
            )

            is FormsCountrySelectorUiState -> FormsCountrySelectorScreen(
                state = item,
                onOpenClicked = model::showCountrySelectorDialog,
                onCloseClicked = model::hideCountrySelectorDialog,
                onCountrySearchChanged = model::onCountrySelectorSearchTextChanged,
                onCountrySelected = model::onCountrySelectorItemSelected,
                onClearClicked = model::onCountrySelectorClearButtonClicked
            )

            is FormsYesNoUiState -> FormsYesNoScreen(
                state = item,
                onAnswerSelected = model::onYesNoAnswerSelected
            )

            is FormsDateInputUiState -> FormsDateInputScreen(
                state = item,
                onDateInputLabelClick = model::onDateInputLableClicked,
                onDateInputDialogDismiss = model::onDatePickerDismiss,
                onDateInputDialogOkClicked = model::onDatePickerOkButtonClicked
            )

            is FormsSelectInputUiState -> FormsSelectInputScreen(
                state = item,
                onAnswerSelected = model::onAnswerSelected
            )
        }
        // This runs after the when, so even a state that drew nothing still leaves a 32 dp gap.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
