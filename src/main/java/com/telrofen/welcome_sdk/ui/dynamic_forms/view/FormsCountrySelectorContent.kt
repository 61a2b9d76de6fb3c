/*
 * Renders one icon button for a country selector and passes the id held in the supplied UI state
 * to the onSelect callback when the button is clicked.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

private class FormsCountrySelectorContent(
    private val uiState: FormsCountrySelectorUiState,
    private val onSelect: (String) -> Unit,
) {
    @Composable
    fun content(scope: AnimatedVisibilityScope) {
        // The id is read from uiState when the click happens, not when the button is composed.
        IconButton(onClick = { onSelect(uiState.id) } , content = { })
    }
}
