/*
 * Shows one yes/no question from FormsYesNoUiState as the question text above two radio rows,
 * "yes" and "no". Which row is selected comes only from state.answer, through isTrue and isFalse,
 * because the screen holds no selection state of its own. A tap calls onAnswerSelected with
 * state.id and the chosen Boolean, so the caller must supply a new state before the selection
 * changes.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.annotation.RestrictTo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.extensions.isFalse
import com.telrofen.welcome_sdk.commons.extensions.isTrue
import com.telrofen.welcome_sdk.commons.theme.AppTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.bravirex.metamap_sdk.R

@Composable
fun FormsYesNoScreen(
    state: FormsYesNoUiState,
    onAnswerSelected: (id: String, value: Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Text(
            text = state.questionText,
            style = AppTheme.Typography.body().copy(
                color = AppTheme.AppColors.primaryText()
            )
        )

        Spacer(modifier = Modifier.height(8.dp))
        val yes = stringResource(R.string.onboard_sdk_results_yes)
        // The yes row is marked selected when state.answer.isTrue(). A tap on it reports the
        // question's id with true.
        AnswerOption(
            title = yes,
            isSelected = state.answer.isTrue()
        ) { onAnswerSelected(state.id, true) }

        val no = stringResource(R.string.onboard_sdk_results_no)
        // The no row uses isFalse() and reports false.
        AnswerOption(
            title = no,
            isSelected = state.answer.isFalse()
        ) { onAnswerSelected(state.id, false) }
    }
}

/**
 * One radio row in which the radio button and its label call the same onItemClicked.
 */
@Composable
private fun AnswerOption(
    title: String,
    isSelected: Boolean,
    onItemClicked: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = isSelected,
            onClick = onItemClicked,
            modifier = Modifier
                .padding(start = 8.dp)
        )
        // fillMaxWidth makes the label's clickable area span the rest of the row, so a tap
        // anywhere beside the radio also selects it.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClicked() },
            style = AppTheme.Typography.body().copy()
        )
    }
}

@Preview(showSystemUi = true)
@Composable
@RestrictTo(RestrictTo.Scope.TESTS)
private fun Preview_FormsYesNoScreen() {
    // The callback here does nothing, so taps in the preview never change which option is
    // selected.
    FormsYesNoScreen(
        FormsYesNoUiState.previewData(),
        onAnswerSelected = { _, _ -> }
    )
}
