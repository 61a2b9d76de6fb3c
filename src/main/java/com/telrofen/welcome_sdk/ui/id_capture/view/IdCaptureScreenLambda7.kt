/*
 * Renders IdCaptureHelpDialog privately, with its close, tap and confirm-help callbacks all doing
 * nothing.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

@Composable
private fun IdCaptureScreenLambda7() {
    IdCaptureHelpDialog(
        onClose = { },
        onTap = { },
        onConfirmHelp = { },
    )
}
