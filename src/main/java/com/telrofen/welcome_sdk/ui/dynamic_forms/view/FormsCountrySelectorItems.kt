/*
 * Lists each filtered country option as a lazy-list row; the instance itself is the list-content
 * lambda, and picking a row reports the selector id with the chosen option, then clears focus.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusManager
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

internal class FormsCountrySelectorItems(
    private val uiState: FormsCountrySelectorUiState,
    private val onSelect: (String, FormsCountrySelectorUiState.CountryUiState) -> Unit,
    private val focusManager: FocusManager,
) : (LazyListScope) -> Unit {

    private fun addItems(scope: LazyListScope) {
        with(scope) {
            // Read once so the count, content type and row lookups all share one list.
            val filteredOptions = uiState.filteredOptions
            // With key null, rows are keyed by position; every content type is null.
            items(
                count = filteredOptions.size,
                key = null,
                contentType = { index -> NoContentType(filteredOptions[index]) },
                itemContent = { index ->
                    val state = filteredOptions[index]
                    OptionItem(state) { optionUiState ->
                        onSelect(uiState.id, optionUiState)
                        focusManager.clearFocus(true)
                    }
                }
            )
        }
    }

    override fun invoke(p1: LazyListScope) {
        addItems(p1)
    }
}
