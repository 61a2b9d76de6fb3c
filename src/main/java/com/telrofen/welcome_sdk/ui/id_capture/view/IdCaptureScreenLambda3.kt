/*
 * Draws TooltipBubble with its default arguments and nothing else.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

internal object IdCaptureScreenLambda3 {
    @Composable
    fun Content() {TooltipBubble()
    }
}
