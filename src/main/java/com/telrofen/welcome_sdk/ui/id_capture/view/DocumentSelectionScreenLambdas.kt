/*
 * Holds three stored composable lambdas: two render DocumentSelectionScreen with empty event and
 * action handlers, the force-ID hint on and terms hidden, and one renders nothing.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

object DocumentSelectionScreenLambdas {
    internal val lambda1: @Composable () -> Unit = {
        DocumentSelectionScreen(
            onEvent = {},
            onAction = {},
            isForceIdHintAvailable = true,
            shouldRenderTerms = false,
        )
    }

    internal val lambda2: @Composable () -> Unit = {
    }

    internal val lambda3: @Composable () -> Unit = {
        DocumentSelectionScreen(
            onAction = {},
            onEvent = {},
            isForceIdHintAvailable = true,
            shouldRenderTerms = false,
        )
    }
}
