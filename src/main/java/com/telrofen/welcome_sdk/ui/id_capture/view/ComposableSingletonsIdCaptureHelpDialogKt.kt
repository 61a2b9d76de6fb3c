package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

/**
 * Holds the composable lambdas that show `IdCaptureHelpDialog` with no-op callbacks
 * and the automatic capture skip option enabled.
 *
 * @see IdCaptureHelpDialog
 */
@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "UnusedReceiverParameter")
object ComposableSingletonsIdCaptureHelpDialogKt {
    /**
     * Each lambda is built once when the object initializes, so every read of lambda1 returns the
     * same instance. All callbacks do nothing, so dismissing or tapping in this dialog has no
     * effect.
     */
    private val helpDialogLambda1 = @Composable {
        IdCaptureHelpDialog(onDismissRequest = {}, onHelpInstructionsClick = {}, onSkipIdCaptureClick = {}, showAutomaticIdCaptureMessageSkipOption = true)
    }

    /**
     * This is the same call as helpDialogLambda1, kept as a separate instance behind lambda2.
     */
    private val helpDialogLambda2 = @Composable {
        IdCaptureHelpDialog(onDismissRequest = { }, onHelpInstructionsClick = { }, onSkipIdCaptureClick = { }, showAutomaticIdCaptureMessageSkipOption = true)
    }

    /**
     * The lambda function for the composable content of the help dialog.
     */
    internal val lambda1
        get() = helpDialogLambda1

    /**
     * The lambda function for the composable content of the help dialog.
     */
    internal val lambda2
        get() = helpDialogLambda2
}
