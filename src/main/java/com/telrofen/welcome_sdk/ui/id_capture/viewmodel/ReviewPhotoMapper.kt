/*
 * Builds the photo review state from a captured image and keeps the prior state as its overlay.
 * The close option appears only when the holder reports a manual capture with no detected
 * candidate.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.compose.ui.graphics.ImageBitmap

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class ReviewPhotoMapper(
        private val image: ImageBitmap,
        private val holder: CaptureResultHolder
) : (CaptureUiState) -> CaptureUiState {

    override fun invoke(state: CaptureUiState) = toReviewState(state)

    fun toReviewState(state: CaptureUiState) = CaptureUiState.ReviewPhoto(
            overlayState = state,
            previewImg = image,
            isCloseOption = holder.isManualCaptureAndCandidateNotDetected()
    )
}
