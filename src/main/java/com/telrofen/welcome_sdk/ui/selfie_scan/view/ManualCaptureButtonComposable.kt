/*
 * Keeps a BoxScope and a click handler so the ManualCaptureButton extension can be called on that
 * scope during composition.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

private class ManualCaptureButtonComposable(
    private val scope: BoxScope,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) {
    @Composable
    fun renderButton() {
        scope.ManualCaptureButton(onClick)
    }
}
