/*
 * Shows the capture screen for passports by wrapping the default state for DocumentType.PASSPORT
 * in TakePhotoManually. It passes that state with a plain View as the camera view, a config built
 * with true, and PassportEventHandler, which ignores every event.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object PassportCaptureContent {
    @Composable
    fun RenderContent() {
        val uiState = CaptureUiState.TakePhotoManually(
            CaptureUiState.default(DocumentType.PASSPORT)
        )
        val cameraView = View(LocalContext.current)
        val layoutConfig = CaptureUIConfigs(true)
        val eventHandler = PassportEventHandler

        CaptureScreenContent(
            uiState,
            layoutConfig,
            eventHandler,
            cameraView
        )
    }
}
