package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.views.composables.IncodeButton

/** The primary button, or a spinner in its place while [loading] (written from its callers). */
@Composable
fun IncodeButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    if (loading) {
        CircularProgressIndicator(modifier = modifier.size(40.dp))
    } else {
        IncodeButton(modifier = modifier, onClick = onClick, text = text, enabled = enabled)
    }
}
