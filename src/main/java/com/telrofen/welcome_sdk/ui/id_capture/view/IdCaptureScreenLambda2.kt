/*
 * Draws CaptureScreenContent in one fixed state: a successfully processed front scan that wraps an
 * AnalyzingDocument built from the default state with 0f, no image and false.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import android.view.View
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureScreenLambda2 {
    /**
     * Events go to IdCaptureScreenLambda2_5, which ignores them, so taps change nothing on screen.
     */
    @Composable
    fun Content() {CaptureScreenContent(
        state = CaptureUiState.SuccessfullyProcessedScanFront(
            CaptureUiState.AnalyzingDocument(CaptureUiState.default(), 0f, null, false)
        ),
        uiConfig = CaptureUIConfigs(true),
        onEvent = IdCaptureScreenLambda2_5,
        previewView = View(LocalContext.current),
    )
    }
}
