/*
 * Lists the states of the selfie camera screen as a sealed hierarchy, so a when over them can be
 * exhaustive. Apart from FeedbackDebug, every state carries only its link to the state before it,
 * so the class alone says what the screen shows.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.state

import android.graphics.Bitmap

/**
 * A state of the selfie camera screen (written from its callers): each state wraps the one it
 * followed, so the states before it stay reachable through [prevState].
 */
sealed class SelfieScanUiState(val prevState: SelfieScanUiState?) {
    class ShowSilhouetteDarkOverlay(prevState: SelfieScanUiState) : SelfieScanUiState(prevState)
    class Processing(prevState: SelfieScanUiState) : SelfieScanUiState(prevState)
    class ManualCapture(prevState: SelfieScanUiState) : SelfieScanUiState(prevState)
    /**
     * The only state carrying data: a description text and a frame that may be null.
     */
    class FeedbackDebug(prevState: SelfieScanUiState, val description: String, val bitmap: Bitmap?) :
        SelfieScanUiState(prevState)
    /**
     * From here on, each Feedback state stands for one hint and carries nothing but prevState.
     */
    class FeedbackNoFaceDetected(prevState: SelfieScanUiState) : SelfieScanUiState(prevState)
    class FeedbackFaceTilted(prevState: SelfieScanUiState) : SelfieScanUiState(prevState)
    class FeedbackFaceRotatedLeft(prevState: SelfieScanUiState) : SelfieScanUiState(prevState)
    class FeedbackFaceRotatedRight(prevState: SelfieScanUiState) : SelfieScanUiState(prevState)
    class FeedbackTooClose(prevState: SelfieScanUiState) : SelfieScanUiState(prevState)
    class FeedbackTooFar(prevState: SelfieScanUiState) : SelfieScanUiState(prevState)
    class FeedbackAlignFace(prevState: SelfieScanUiState) : SelfieScanUiState(prevState)
    class FeedbackLensesDetected(prevState: SelfieScanUiState) : SelfieScanUiState(prevState)
    class FeedbackHeadCovered(prevState: SelfieScanUiState) : SelfieScanUiState(prevState)
    class FeedbackEyesClosed(prevState: SelfieScanUiState) : SelfieScanUiState(prevState)
    class FeedbackLowImageQuality(prevState: SelfieScanUiState) : SelfieScanUiState(prevState)
}
