/*
 * Holds a country selector state and two String callbacks, then draws them by handing all three to
 * CountryTextField.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

internal class CountryTextFieldContent(
    private val state: FormsCountrySelectorUiState,
    private val onCountryChanged: (String) -> Unit,
    private val onTextChanged: (String) -> Unit
) {

    @Composable
    fun Content() {
        // The arguments are positional and both callbacks share one type, so swapping them here
        // would swap their roles unnoticed.
        CountryTextField(state, onCountryChanged, onTextChanged)
    }
}
