package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

/**
 * Held in an object so each composable lambda is created once and reused, not rebuilt per call.
 */
object ComposableSingletons {

    internal val lambda1: @Composable () -> Unit = {
        IdCaptureIndicatorPreview()
    }

    internal val lambda2: @Composable () -> Unit = {
        LottieAnimationPreview()
    }

    // Help and close buttons stacked in a top-start Box, both with no-op click handlers.
    internal val lambda3: @Composable () -> Unit = {
        Box {
            IncodeHelpButton {}
            IncodeCloseButton {}
        }
    }

}
