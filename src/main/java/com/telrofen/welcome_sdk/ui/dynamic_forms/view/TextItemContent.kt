/*
 * Shows a fixed text as a title-styled heading in a lazy list, followed by a 16 dp gap.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.AppTheme

internal class TextItemContent(private val text: String) {
    /**
     * This can only be called within a LazyItemScope; the text is fixed at construction.
     */
    @Composable
    fun LazyItemScope.Content() {
        Text(text = text, style = AppTheme.Typography.titleStyle())
        Spacer(modifier = Modifier.height(16.dp))
    }
}
