/*
 * Builds the decoration drawn around a country search text field. It uses Material 3's outlined
 * decoration box with an empty container, so no outline or background, plus a "Search" placeholder
 * and 16 dp padding on every side except the start. The caller supplies the editable text through
 * innerTextField, while uiState supplies the searched text and the id. A clear button appears only
 * while that text is non-empty.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

/**
 * scope is needed because AnimatedVisibility is called here as its RowScope extension.
 */
private class SearchFieldLambda(
    private val uiState: FormsCountrySelectorUiState,
    private val interactionSource: MutableInteractionSource,
    private val scope: RowScope,
    private val onSelect: (String) -> Unit,
    private val focusManager: FocusManager,
) {
    /**
     * The decoration box is experimental Material 3 API, hence the opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SearchField(innerTextField: @Composable () -> Unit) {
        // The box shows the placeholder only while value is empty and reads interactionSource for
        // focus, so value should be the text that innerTextField edits.
        OutlinedTextFieldDefaults.DecorationBox(
            value = uiState.searchedText,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = false,
            label = null,
            placeholder = {
                Text(
                    text = "Search",
                )
            },
            trailingIcon = {
                // clear button shown only while a search text is entered
                scope.AnimatedVisibility(visible = uiState.searchedText.isNotEmpty()) {
                    // Passes the id to onSelect, then clears focus with force set, so focus is
                    // dropped even if the focused field would keep it.
                    IconButton(
                        onClick = {
                            onSelect(uiState.id)
                            focusManager.clearFocus(force = true)
                        },
                        content = {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = null,
                            )
                        },
                    )
                }
            },
            contentPadding = PaddingValues(
                top = 16.dp,
                bottom = 16.dp,
                start = 0.dp,
                end = 16.dp,
            ),
            container = {},
        )
    }
}
