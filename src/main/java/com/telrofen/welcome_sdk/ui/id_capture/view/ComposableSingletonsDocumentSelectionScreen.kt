/*
 * Keeps a reusable composable that draws DocumentSelectionScreen with both document types enabled
 * and no-op handlers, plus two separate no-op callbacks.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

object ComposableSingletonsDocumentSelectionScreen {

    val `lambda-2`: @Composable () -> Unit = {
        DocumentSelectionScreen(
            onEvent = {
            },
            onAction = {
            },
            isIdCardEnable = true,
            isPassportEnable = true
        )
    }

    /**
     * Discards its InitIdCaptureUiEvent; lambda-2 passes its own inline handlers instead.
     */
    val lambda3Event = { _: InitIdCaptureUiEvent ->
    }
    val lambda3Action = { -> }
}
