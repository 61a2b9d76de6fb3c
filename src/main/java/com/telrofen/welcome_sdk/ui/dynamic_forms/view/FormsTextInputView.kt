/*
 * Draws a free-text question as a single-line field whose text comes only from the state.
 * Keystrokes and focus loss are both reported to the caller with the question's id.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.AppTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState

/** A free-text question (written from its callers); [onFocusChanged] fires when the field loses focus. */
@Composable
fun FormsTextInputView(
    state: FormsTextInputUiState,
    onTextInputChanged: (id: String, text: String) -> Unit,
    onFocusChanged: (id: String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = state.questionText, style = AppTheme.Typography.textStyle().copy(color = AppTheme.AppColors.textColor()))
        Spacer(modifier = Modifier.height(8.dp))
        // The field shows state.text, so the typed text appears only after the caller hands back a
        // state holding it.
        OutlinedTextField(
            value = state.text,
            onValueChange = { onTextInputChanged(state.id, it) },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { if (!it.isFocused) onFocusChanged(state.id) },
            singleLine = true,
        )
    }
}
