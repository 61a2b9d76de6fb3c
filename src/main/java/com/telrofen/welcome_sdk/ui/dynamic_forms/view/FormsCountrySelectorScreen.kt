/*
 * Draws a country question with stateless composables: the state comes in, and each tap or
 * keystroke goes out as a callback with the question's id. Nothing changes here. The caller must
 * return a new state, and the next recomposition shows it. FormsCountrySelectorScreen lays out the
 * question text and the closed field, and adds the search dialog only while the state says the
 * selector is open. CountryTextField draws the closed field, and OptionItem draws one row of the
 * list.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.telrofen.welcome_sdk.commons.theme.AppTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState.CountryUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.EmojiView

/**
 * A country question (written from its callers): the field shows the picked country; tapping it
 * opens a searchable list of countries in a dialog.
 */
@Composable
fun FormsCountrySelectorScreen(
    state: FormsCountrySelectorUiState,
    onOpenClicked: (id: String) -> Unit,
    onCloseClicked: (id: String) -> Unit,
    onCountrySearchChanged: (id: String, text: String) -> Unit,
    onCountrySelected: (id: String, country: CountryUiState) -> Unit,
    onClearClicked: (id: String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = state.questionText, style = AppTheme.Typography.textStyle().copy(color = AppTheme.AppColors.textColor()))
        Spacer(modifier = Modifier.height(8.dp))
        CountryTextFieldContent(state, onOpenClicked, onClearClicked).Content()
    }
    // The dialog exists only while isSelectorOpen is true, so closing it is up to the caller. Its
    // dismiss request, from a back press or a tap outside, only reports onCloseClicked with the
    // question's id.
    if (state.isSelectorOpen) {
        Dialog(onDismissRequest = { onCloseClicked(state.id) }) {
            Surface {
                Column(modifier = Modifier.padding(16.dp)) {
                    // The search box shows state.searchedText rather than text it keeps itself.
                    // Each keystroke goes out through onCountrySearchChanged and appears only once
                    // the caller sends back a state holding it.
                    OutlinedTextField(
                        value = state.searchedText,
                        onValueChange = { onCountrySearchChanged(state.id, it) },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        placeholder = lambda2,
                    )
                    // The rows come from FormsCountrySelectorItems, which gets the state, the
                    // selection callback and the focus manager. The focus manager is read here,
                    // during composition, because the lambdas building the list cannot read
                    // composition locals.
                    LazyColumn(content = FormsCountrySelectorItems(state, onCountrySelected, LocalFocusManager.current))
                }
            }
        }
    }
}

/** The closed field: the picked country, tapped to open the list, with a clear button once one is picked. */
@Composable
internal fun CountryTextField(
    state: FormsCountrySelectorUiState,
    onOpenClicked: (String) -> Unit,
    onClearClicked: (String) -> Unit,
) {
    Box {
        // The field is read-only and drops edits. It shows the flag and name of the picked country
        // joined by a space, or an empty string while nothing is picked.
        OutlinedTextField(
            value = state.selected?.let { "${it.flag} ${it.name}" }.orEmpty(),
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            placeholder = lambda2,
        )
        // A read-only field does not report taps, so this box covers the whole field and turns any
        // tap into onOpenClicked. It is placed after the field so that it lies on top of it.
        Box(modifier = Modifier
            .matchParentSize()
            .clickable { onOpenClicked(state.id) })
        // The clear button is composed after the covering box, so it sits above it and gets taps
        // at the right edge first. It appears only once a country is picked.
        if (state.selected != null) {
            IconButton(
                onClick = { onClearClicked(state.id) },
                modifier = Modifier.align(Alignment.CenterEnd),
                content = lambda1,
            )
        }
    }
}

/** One row of the country list: the flag and the name. */
@Composable
internal fun OptionItem(state: CountryUiState, onClick: (CountryUiState) -> Unit) {
    // The whole row, padding included, is the tap target, and a tap hands back the row's country
    // unchanged.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(state) }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        EmojiView(emoji = state.flag)
        Spacer(modifier = Modifier.width(12.dp))
        Text(text = state.name, style = AppTheme.Typography.body())
    }
}
