/*
 * Draws CaptureScreenContent in one fixed Error state, with an event handler that ignores
 * everything and a plain View made from the current context.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import android.view.View
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureScreenLambda4 {
    /**
     * The error wraps an AnalyzingDocument holding a 1×1 ImageBitmap and true, a GenericException
     * around an IllegalStateException, and the trailing argument 1.
     */
    @Composable
    fun Content() {CaptureScreenContent(
        state = CaptureUiState.Error(
            CaptureUiState.AnalyzingDocument(CaptureUiState.default(), 0f, ImageBitmap(1, 1), true),
            IncodeException.GenericException(IllegalStateException("irrelevant")),
            1
        ),
        uiConfig = CaptureUIConfigs(true),
        onEvent = IdCaptureScreenLambda4_5,
        previewView = View(LocalContext.current),
    )
    }
}
