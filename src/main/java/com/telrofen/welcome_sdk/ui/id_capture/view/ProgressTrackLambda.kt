/*
 * Provides one shared, stateless DrawScope callback that leaves the canvas untouched when invoked.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.graphics.drawscope.DrawScope

object ProgressTrackLambda : (DrawScope) -> Unit {
    override fun invoke(v: DrawScope) {
        // Draws nothing.
    }
}
