/*
 * Overlays the help and close buttons in one Box aligned to the top start, each passed an empty
 * trailing lambda.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun HelpAndCloseButtons() {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        IncodeHelpButton { }
        IncodeCloseButton { }
    }
}
