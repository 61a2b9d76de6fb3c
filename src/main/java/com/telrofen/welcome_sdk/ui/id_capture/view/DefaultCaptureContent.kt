/*
 * Shows the capture screen with fixed inputs: the default UI state, a plain View passed as the
 * camera view, a config built with true, and a handler that discards every event.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object DefaultCaptureContent {
    @Composable
    fun RenderContent() {
        val uiState = CaptureUiState.default()
        val cameraView = View(LocalContext.current)
        val layoutConfig = CaptureUIConfigs(true)
        val eventHandler = DefaultCaptureEventHandler

        CaptureScreenContent(
            uiState,
            layoutConfig,
            eventHandler,
            cameraView
        )
    }
}
