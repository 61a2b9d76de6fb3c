package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect

/**
 * Renders the flash shown during capture.
 *
 * @param scope The BoxScope to apply the flash effect to.
 * @param frameBounds The bounds of the frame to apply the flash effect to.
 */
internal class CaptureFrameFlashComposable(
    private val scope: BoxScope,
    private val frameBounds: Rect
) {

    @Composable
    fun renderFlash() {
        // Called on the stored scope, so the flash is placed within the box that created this
        // object.
        scope.CaptureFrameFlash(frameBounds)
    }
}
