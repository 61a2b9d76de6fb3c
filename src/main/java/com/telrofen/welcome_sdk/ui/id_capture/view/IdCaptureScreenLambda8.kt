/*
 * Shows IdCaptureHelpDialog with empty onClose, onTap and onConfirmHelp handlers, so interactions
 * have no effect.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

@Composable
private fun IdCaptureScreenLambda8() {
    IdCaptureHelpDialog(
        onClose = { },
        onTap = { },
        onConfirmHelp = { },
    )
}
