/*
 * Draws a date question as a read-only field that shows the picked day, with a date-picker dialog
 * composed only while the state says it is open. Each action reports the question's id to the
 * caller, which owns the state. Opening the dialog is onDateInputLabelClick, closing it is either
 * dismiss path, and OK hands back the picker's selection. The picker works in UTC milliseconds, so
 * the field formats in UTC as well.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.AppTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.theme.IncodeDialogDatePickerKt
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

/**
 * A date question (written from its callers): tapping the field asks for the picker, whose OK hands
 * the picked day (UTC milliseconds) back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormsDateInputScreen(
    state: FormsDateInputUiState,
    onDateInputLabelClick: (id: String) -> Unit,
    onDateInputDialogDismiss: (id: String) -> Unit,
    onDateInputDialogOkClicked: (id: String, date: Long?) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = state.questionText, style = AppTheme.Typography.textStyle().copy(color = AppTheme.AppColors.textColor()))
        Spacer(modifier = Modifier.height(8.dp))
        Box {
            // The formatter is set to UTC because the stored value is a UTC midnight. Formatting
            // it in the device's zone would show the day before west of UTC. For example, 0 ms
            // reads as 1 January 1970 in UTC but as 31 December 1969 at UTC-5. The formatter is
            // rebuilt on each recomposition and uses the default locale's date style.
            val format = DateFormat.getDateInstance().apply { timeZone = TimeZone.getTimeZone("UTC") }
            OutlinedTextField(
                value = state.date?.let { format.format(Date(it)) }.orEmpty(),
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
            )
            // This covering box catches taps on the read-only field and turns them into
            // onDateInputLabelClick.
            Box(modifier = Modifier
                .matchParentSize()
                .clickable { onDateInputLabelClick(state.id) })
        }
    }
    if (state.isPickerOpen) {
        // The picker state is remembered inside the if, so a fresh one is made each time the
        // dialog opens and starts from the stored date. Choices left in a cancelled dialog do not
        // carry over.
        val pickerState = rememberDatePickerState(initialSelectedDateMillis = state.date)
        // OK passes selectedDateMillis as it is, which can be null when no day was chosen. Cancel
        // and an outside dismiss both report onDateInputDialogDismiss.
        DatePickerDialog(
            onDismissRequest = { onDateInputDialogDismiss(state.id) },
            confirmButton = {
                TextButton(onClick = { onDateInputDialogOkClicked(state.id, pickerState.selectedDateMillis) }) {
                    // The platform's own OK string is used, so its translation comes from the
                    // system.
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { onDateInputDialogDismiss(state.id) }, content = IncodeDialogDatePickerKt.lambda1)
            },
        ) {
            DatePicker(state = pickerState)
        }
    }
}
