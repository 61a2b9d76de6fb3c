/*
 * Renders a fixed sample of the ID capture screen in its unacceptable-document error state, with
 * no live camera or analysis behind it. The error wraps an analyzing state (zero progress, 1x1
 * thumbnail, silent analyzer), lists three accepted documents for "US", and goes to
 * CaptureScreenContent with auto mode on.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.data.remote.beans.AcceptedDocument
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureValidationException

@Suppress("FunctionName")
internal object ComposableSingletonsIdCaptureScreenKt1 {

    @Composable
    fun renderContent() {
        // Sample values just to render the content.
        val uiState = CaptureUiState.AnalyzingDocument(CaptureUiState.default(), progress = 0.0f, thumbnail = ImageBitmap(1, 1), silentAnalyzer = true)
        val errorState = CaptureUiState.ErrorUnacceptableId(
            previousState = uiState,
            exception = IdCaptureValidationException.UnacceptableId(
                country = "US",
                acceptedDocuments = listOf(AcceptedDocument.IdentificationCard, AcceptedDocument.DriversLicense, AcceptedDocument.ResidenceDocument)
            )
        )
        val currentContext = LocalContext.current
        // A plain View built from the composition's context fills the camera-view slot, so nothing
        // is drawn from a camera.
        val analyzedBitmapCameraView = View(currentContext)
        // The help-dialog callback discards every change it receives.
        CaptureScreenContent(
            uiState = errorState,
            configs = CaptureUIConfigs(idCaptureAutoMode = true),
            onShowHelpDialogStateChange = { },
            bitmapCameraView = analyzedBitmapCameraView
        )
    }

}
