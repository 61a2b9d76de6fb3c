/*
 * Renders one single-choice form question as its text above a read-only field and a dropdown of
 * options. A pick in the menu goes through `onOptionSelected` to `onAnswerSelected`, tagged with
 * the question's id. Only whether the menu is open is held here. The displayed answer always comes
 * from `state`, so the field changes only once the caller recomposes with an updated
 * `selectedAnswer`.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.annotation.RestrictTo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.AppTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsSelectInputUiState

@Composable
fun FormsSelectInputScreen(
    state: FormsSelectInputUiState,
    onAnswerSelected: (id: String, answer: String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Text(
            text = state.questionText,
            style = AppTheme.Typography.textStyle().copy(color = AppTheme.AppColors.textColor())
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The lambda adds `state.id` to the picked string, so choosing "Yes" for a question with
        // id "q1" calls `onAnswerSelected("q1", "Yes")`.
        DropdownOptions(
            options = state.options,
            selectedOption = state.selectedAnswer,
            onOptionSelected = { onAnswerSelected(state.id, it) },
        )
    }
}

@Composable
private fun DropdownOptions(
    options: List<String>,
    selectedOption: String,
    onOptionSelected: (String) -> Unit,
) {
    // Menu visibility is local and starts closed. `remember` keeps it across recompositions but
    // resets it if this composable leaves composition.
    var expanded by remember { mutableStateOf(false) }
    // Box stacks its children in declaration order, so the overlay declared after the text field
    // sits on top of it and receives the taps.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // With `readOnly` and a no-op `onValueChange` the field can only display `selectedOption`;
        // an empty string shows a blank field.
        OutlinedTextField(
            value = selectedOption,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            trailingIcon = {
                Icon(
                    imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                )
            },
        )
        // Transparent overlay that opens the menu when the field is tapped
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable { expanded = true },
        )
        // Dismissing the menu by tapping outside it or pressing back only closes it; no selection
        // is reported.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Builds one item per option in list order. An empty list gives an empty menu, and
            // duplicate options each report the same string.
            options.forEach { suggestion: String ->
                DropdownMenuItem(
                    text = { Text(suggestion) },
                    onClick = {
                        onOptionSelected(suggestion)
                        expanded = false
                    },
                )
            }
        }
    }
}

/**
 * Preview with sample data and a callback that ignores answers; the RestrictTo annotation limits
 * it to test scope.
 */
@Preview(showSystemUi = true)
@Composable
@RestrictTo(RestrictTo.Scope.TESTS)
private fun Preview_FormsSelectInputScreen() {
    FormsSelectInputScreen(
        state = FormsSelectInputUiState.previewData(),
        onAnswerSelected = ({ _, _ -> }),
    )
}
