/*
 * Provides one shared, stateless function object that takes a String and a country UI state and
 * returns nothing.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

internal object CountryBinder : (String, FormsCountrySelectorUiState.CountryUiState) -> Unit {
    override fun invoke(p1: String, p2: FormsCountrySelectorUiState.CountryUiState) {
    }
}
