/*
 * Renders the capture screen in the IDE preview, once for each CaptureUiState that
 * CaptureUiStatePreviewProvider yields.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

@Preview
@Composable
private fun PreviewCaptureScreen(
    @PreviewParameter(provider = CaptureUiStatePreviewProvider::class) state: CaptureUiState
) {
    // The empty lambda drops every UI event, and a plain View built from the preview's context
    // fills the required view argument.
    CaptureScreenContent(
        uiState = state,
        onUiEvent = {},
        view = View(LocalContext.current)
    )
}
