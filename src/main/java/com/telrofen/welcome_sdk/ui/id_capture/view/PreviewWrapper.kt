package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

/**
 * The frame of a preview: a box filling it on the screen background. It provides no theme of its
 * own, so the UX config a preview provides around it stays in force (written from its callers).
 */
@Composable
internal fun PreviewWrapper(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize().background(IncodeTheme.colorScheme.surfaceNeutralLight),
        content = content
    )
}
