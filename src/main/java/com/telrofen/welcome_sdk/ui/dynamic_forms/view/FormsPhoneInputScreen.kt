/*
 * Draws a phone-number question as a single-line field with the phone keyboard. Each keystroke
 * goes out as onPhoneChanged, and each loss of focus goes out as onFocusChanged with the
 * question's id. The field's error look and the message below it both follow showFormatError in
 * the state, so validation stays with the caller.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.AppTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState

/**
 * A phone-number question (written from its callers); the format error shows under the field once
 * the view model has found the number not valid.
 */
@Composable
fun FormsPhoneInputScreen(
    state: FormsPhoneInputUiState,
    onPhoneChanged: (id: String, phone: String) -> Unit,
    onFocusChanged: (id: String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = state.questionText, style = AppTheme.Typography.textStyle().copy(color = AppTheme.AppColors.textColor()))
        Spacer(modifier = Modifier.height(8.dp))
        // The focus callback fires whenever the field reports that it is not focused. That is the
        // point where the caller can check the whole number instead of each partial keystroke.
        OutlinedTextField(
            value = state.phone,
            onValueChange = { onPhoneChanged(state.id, it) },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { if (!it.isFocused) onFocusChanged(state.id) },
            singleLine = true,
            isError = state.showFormatError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        // The message under the field slides in and out with showFormatError. isError above
        // colours the field from the same flag, so the two always agree.
        AnimatedVisibility(visible = state.showFormatError, content = phoneFormatErrorMessage)
    }
}
