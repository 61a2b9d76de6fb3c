/*
 * Turns one face-analysis event into a UI-state transition: the event is captured at construction,
 * and invoking the object with the current state returns the matching feedback state, which wraps
 * that previous state.
 */
package com.telrofen.welcome_sdk.ui.selfie_scan.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.welcome_sdk.ui.selfie_scan.state.SelfieScanUiState

private class MapEventToStateAction(
    private val `event`: FaceAnalysisEvent,
) : (SelfieScanUiState) -> SelfieScanUiState {
    /**
     * Each branch passes previousState into the new feedback state, so the prior state stays
     * reachable from the result; event kinds not listed fall to else and return previousState
     * itself, leaving the UI unchanged.
     */
    private fun `mapEventToState`(
        `previousState`: SelfieScanUiState,
    ): SelfieScanUiState {
        return when (event) {
            is FaceAnalysisEvent.NoFaceDetected -> {
                SelfieScanUiState.FeedbackNoFaceDetected(previousState)
            }

            is FaceAnalysisEvent.FaceTilted -> {
                SelfieScanUiState.FeedbackFaceTilted(previousState)
            }

            is FaceAnalysisEvent.FaceRotated.Left -> {
                SelfieScanUiState.FeedbackFaceRotatedLeft(previousState)
            }

            is FaceAnalysisEvent.FaceRotated.Right -> {
                SelfieScanUiState.FeedbackFaceRotatedRight(previousState)
            }

            is FaceAnalysisEvent.WrongDistance.TooClose -> {
                SelfieScanUiState.FeedbackTooClose(previousState)
            }

            is FaceAnalysisEvent.WrongDistance.TooFar -> {
                SelfieScanUiState.FeedbackTooFar(previousState)
            }

            is FaceAnalysisEvent.FaceNotInConstraint -> {
                SelfieScanUiState.FeedbackAlignFace(previousState)
            }

            is FaceAnalysisEvent.LensesDetected -> {
                SelfieScanUiState.FeedbackLensesDetected(previousState)
            }

            is FaceAnalysisEvent.HeadCoverDetected -> {
                SelfieScanUiState.FeedbackHeadCovered(previousState)
            }

            is FaceAnalysisEvent.ClosedEyesDetected -> {
                SelfieScanUiState.FeedbackEyesClosed(previousState)
            }

            is FaceAnalysisEvent.LowImageQuality -> {
                SelfieScanUiState.FeedbackLowImageQuality(previousState)
            }
            is FaceAnalysisEvent.NoLandmarksDetected -> {
                // Missing landmarks give the same align-face feedback as FaceNotInConstraint, so
                // the two events cannot be told apart from the resulting state.
                SelfieScanUiState.FeedbackAlignFace(previousState)
            }

            else -> previousState
        }
    }

    /**
     * Lets the object serve directly as the update function handed to updateUiState, as
     * FaceEventCollector does.
     */
    override fun invoke(`previousState`: SelfieScanUiState) = `mapEventToState`(
        `previousState` = `previousState`,
    )
}
