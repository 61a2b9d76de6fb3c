/*
 * Calling an instance from composable code emits PreviewCaptureScreenSmallEstateDefault through
 * renderPreview, which invoke delegates to.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

// Recomposes the small-estate capture screen preview.
private class SmallEstatePreviewRestarter(
    private val changedFlags: Int
) {

    @Composable
    private fun renderPreview() {
        PreviewCaptureScreenSmallEstateDefault()
    }

    @Composable
    operator fun invoke() = renderPreview()
}
