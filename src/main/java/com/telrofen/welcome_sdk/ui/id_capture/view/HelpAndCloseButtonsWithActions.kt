/*
 * Stacks help and close buttons at the top start, both given empty trailing lambdas.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun HelpAndCloseButtonsWithActions() {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        IncodeHelpButton { }
        // Later Box children draw on top, so this button covers the help button wherever they
        // overlap.
        IncodeCloseButton { }
    }
}
