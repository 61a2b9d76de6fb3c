/*
 * Holds camera preview parameters and a message, and renders them through FaceDetectionFeedback
 * when renderFeedback is called during composition.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.selfie_scan.state.CameraPreviewParams

private class FaceDetectionFeedbackComposable(
    private val params: CameraPreviewParams,
    private val message: String,
    private val changedFlags: Int
) {
    @Composable
    fun renderFeedback() {
        FaceDetectionFeedback(params, message)
    }
}
