/*
 * Lays out a full-screen vertical column for a screen: an optional status-bar spacer, an optional
 * header, a content box that takes all remaining height, an optional footer, then an optional
 * navigation-bar spacer, with the title exposed to accessibility as the pane title.
 */
package com.telrofen.welcome_sdk.views

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.composables.IncodeModuleHeader
import com.telrofen.welcome_sdk.views.composables.IncodeFooter

/**
 * Passing any modifier replaces the default, so a caller who still wants the neutral surface
 * background must add it.
 */
@SuppressLint("ModifierParameter")
@Composable
fun IncodeScreen(
    modifier: Modifier = Modifier.background(color = IncodeTheme.colorScheme.surfaceNeutralLight),
    title: String = "",
    onBackClick: (() -> Unit)? = null,
    showHeader: Boolean = false,
    showFooter: Boolean = false,
    showStatusBarPadding: Boolean = true,
    showNavigationBarPadding: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    // The caller's modifier comes first, and fillMaxSize plus the pane-title semantics are always
    // appended after it.
    Column(
        modifier = modifier.fillMaxSize().semantics(mergeDescendants = false) { paneTitle = title },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty Spacer padded by the status-bar inset pushes everything below the status bar.
        if (showStatusBarPadding) Spacer(modifier = Modifier.statusBarsPadding())
        if (showHeader) {
            IncodeModuleHeader(onCloseClicked = onBackClick)
        }
        // weight(1f) gives this box whatever height the spacers, header and footer leave, which
        // keeps the footer at the bottom.
        Box(
            modifier = Modifier.fillMaxSize().weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
        if (showFooter) {
            IncodeFooter(modifier = Modifier.padding(bottom = 16.dp))
        }
        if (showNavigationBarPadding) Spacer(modifier = Modifier.navigationBarsPadding())
    }
}
