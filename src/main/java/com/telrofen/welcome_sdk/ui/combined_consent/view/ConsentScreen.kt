/*
 * Renders a scrollable consent screen from the state flow of CombinedConsentViewModel. It shows a
 * title and the HTML terms in a web view. Once that page reports it has loaded, it also shows one
 * checkbox per consent and a Continue button. User actions go back to the view model through
 * updatePageLoadedState, updateCheckboxState and sendCombinedConsent, and each new state it emits
 * recomposes the screen.
 */
package com.telrofen.welcome_sdk.ui.combined_consent.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.combined_consent.CombinedConsentViewModel
import com.telrofen.welcome_sdk.ui.combined_consent.view.components.MarkdownCheckbox
import com.telrofen.welcome_sdk.ui.combined_consent.view.components.MarkdownWebView
import com.telrofen.welcome_sdk.views.composables.IncodeButton
import com.bravirex.metamap_sdk.R

@Composable
fun ConsentScreen(viewModel: CombinedConsentViewModel) {
    // collectAsState recomposes this function on every new state emission, and all reads below use
    // this snapshot.
    val state by viewModel.state.collectAsState()
    val scrollState = rememberScrollState()

    // Continue is enabled only once every non-optional consent is checked
    val allRequiredChecked by remember(state) {
        // Because remember is keyed on state, the value is rebuilt for each new state object.
        // Example: a required checked consent and an optional unchecked one leave one item after
        // filtering, so the result is true. An empty or all-optional list also gives true, because
        // all() on an empty list is true.
        derivedStateOf { state.consents.filter { !it.isOptional }.all { it.isChecked } }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .verticalScroll(scrollState)
    ) {
        Text(
            text = state.title,
            modifier = Modifier.padding(start = 20.dp, top = 56.dp, end = 20.dp, bottom = 0.dp),
            style = IncodeTheme.typography.title()
        )

        MarkdownWebView(
            html = state.terms,
            onPageLoaded = {
                viewModel.updatePageLoadedState(it)
            }
        )

        Spacer(Modifier.weight(1f))

        // Checkboxes and the button are composed only after the web view's load callback sets
        // isPageLoaded, so nothing can be checked or submitted before then.
        if (state.isPageLoaded) {
            Column(
                modifier = Modifier,
            ) {
                // Each checkbox sends its own checkboxId with the new value. The state that comes
                // back updates allRequiredChecked.
                state.consents.forEach { markdownCheckBoxData ->
                    MarkdownCheckbox(
                        item = markdownCheckBoxData,
                        onCheckChange = {
                            viewModel.updateCheckboxState(
                                markdownCheckBoxData.checkboxId,
                                it
                            )
                        }
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }

            // A click only calls sendCombinedConsent, and the enabled flag blocks clicks until
            // allRequiredChecked is true.
            IncodeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        top = 8.dp,
                        end = 20.dp,
                        bottom = 20.dp
                    ),
                onClick = { viewModel.sendCombinedConsent() },
                text = stringResource(R.string.onboard_sdk_btn_continue),
                enabled = allRequiredChecked
            )
        }
    }
}
