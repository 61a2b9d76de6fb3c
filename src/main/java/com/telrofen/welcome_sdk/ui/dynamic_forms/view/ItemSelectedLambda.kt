/*
 * Wraps onSelect as an (Int) -> Unit: each call ignores its Int argument and passes uiState.id
 * instead.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

private class ItemSelectedLambda(
  private val onSelect: (String) -> Unit,
  private val uiState: FormsCountrySelectorUiState,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        onSelect(uiState.id)
    }
}
