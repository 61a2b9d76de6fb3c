/*
 * Holds reusable composable lambdas that draw the ID capture common issues screen with empty
 * callbacks.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.commons.theme.IncodeThemeLocals
import com.telrofen.welcome_sdk.ui.id_capture.toAlignment

internal object ComposableSingletons {
    /**
     * Each lambda is an object field, so it is created once and the same instance is reused.
     */
    internal object IdCaptureCommonIssuesKt {
        // Common issues screen with no-op actions, aligned like the configured header.
        internal val lambda1: @Composable () -> Unit = {
            IdCaptureCommonIssuesScreen({}, {}, {}, textAlignment = toAlignment(IncodeThemeLocals.uxConfig.current.headerAlignment))
        }
        /**
         * Renders the same screen as lambda1, reading header alignment from uxConfig whenever it
         * composes.
         */
        internal val lambda2: @Composable () -> Unit = {
            IdCaptureCommonIssuesScreen({}, {}, {}, textAlignment = toAlignment(IncodeThemeLocals.uxConfig.current.headerAlignment))
        }
    }
}
