/*
 * Shows the capture screen in its photo-review state, built from the default state, a one-pixel
 * bitmap and the flag true. It adds a plain View as the camera view and ReviewPhotoEventHandler,
 * which ignores events.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object ReviewPhotoCaptureContent {
    @Composable
    fun RenderContent() {
        val uiState = CaptureUiState.ReviewPhoto(
            CaptureUiState.default(),
            ImageBitmap(1, 1),
            true
        )
        val cameraView = View(LocalContext.current)
        val layoutConfig = CaptureUIConfigs(true)
        val eventHandler = ReviewPhotoEventHandler

        CaptureScreenContent(
            uiState,
            layoutConfig,
            eventHandler,
            cameraView
        )
    }
}
