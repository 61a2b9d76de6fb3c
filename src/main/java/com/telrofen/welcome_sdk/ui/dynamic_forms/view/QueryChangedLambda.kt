/*
 * Wraps onPick as a (String) -> Unit that pairs each incoming string with uiState.id, id first.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

private class QueryChangedLambda(
    private val onPick: (String, String) -> Unit,
    private val uiState: FormsCountrySelectorUiState,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        onPick(uiState.id, p1)
    }
}
