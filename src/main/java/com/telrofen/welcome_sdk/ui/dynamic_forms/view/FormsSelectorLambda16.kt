/*
 * Implements a callback of a string plus a country UI state; invoke leaves both arguments unused
 * and just returns.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

private object FormsSelectorLambda16 : (String, FormsCountrySelectorUiState.CountryUiState) -> Unit {
    override fun invoke(p1: String, p2: FormsCountrySelectorUiState.CountryUiState) {
    }
}
