package com.telrofen.welcome_sdk.ui.combined_consent.view.components

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.combined_consent.CheckboxState

/** A consent's checkbox, showing [item]'s checked state and reporting each change (written from its caller). */
@Composable
fun MarkdownCheckbox(item: CheckboxState, onCheckChange: (Boolean) -> Unit) {
    Checkbox(checked = item.isChecked, onCheckedChange = onCheckChange)
}
