/*
 * Defines the closed set of results that face analysis of a frame can report, each carrying the
 * FaceCaptureInfo of that frame. Consumers can branch on the type with an exhaustive when, or
 * match AnalysisAbortEvent to handle every rejection outcome at once.
 */
package com.telrofen.camera.analysis.face

import android.graphics.Bitmap
import com.telrofen.camera.analysis.AnalysisEvent

sealed interface FaceAnalysisEvent : AnalysisEvent {
    val captureInfo: FaceCaptureInfo

    data class Error(override val captureInfo: FaceCaptureInfo, val exception: Exception) : FaceAnalysisEvent

    /**
     * Groups the outcomes that reject a frame. Error, FaceDetected, Liveness,
     * FaceCaptureCandidateGenerated and Template implement FaceAnalysisEvent directly, so they
     * never match this type.
     */
    sealed interface AnalysisAbortEvent : FaceAnalysisEvent

    data class FaceDetected(override val captureInfo: FaceCaptureInfo) : FaceAnalysisEvent

    data class NoFaceDetected(override val captureInfo: FaceCaptureInfo) : AnalysisAbortEvent
    
    /**
     * Direction variants re-declare captureInfo and pass it to the parent constructor, so callers
     * can match FaceRotated as a whole or Left or Right alone. FaceTilted and WrongDistance follow
     * the same pattern.
     */
    sealed class FaceRotated(override val captureInfo: FaceCaptureInfo) : AnalysisAbortEvent {
        data class Left(override val captureInfo: FaceCaptureInfo) : FaceRotated(captureInfo)

        data class Right(override val captureInfo: FaceCaptureInfo) : FaceRotated(captureInfo)
    }

    sealed class FaceTilted(override val captureInfo: FaceCaptureInfo) : AnalysisAbortEvent {
        data class Left(override val captureInfo: FaceCaptureInfo) : FaceTilted(captureInfo)

        data class Right(override val captureInfo: FaceCaptureInfo) : FaceTilted(captureInfo)
    }

    data class FaceNotInConstraint(override val captureInfo: FaceCaptureInfo) : AnalysisAbortEvent

    data class LowImageQuality(override val captureInfo: FaceCaptureInfo) : AnalysisAbortEvent

    data class NoLandmarksDetected(override val captureInfo: FaceCaptureInfo) : AnalysisAbortEvent

    sealed class WrongDistance(override val captureInfo: FaceCaptureInfo) : AnalysisAbortEvent {
        data class TooClose(override val captureInfo: FaceCaptureInfo) : WrongDistance(captureInfo)
        data class TooFar(override val captureInfo: FaceCaptureInfo) : WrongDistance(captureInfo)
    }

    data class HeadCoverDetected(override val captureInfo: FaceCaptureInfo) : AnalysisAbortEvent

    data class MaskDetected(override val captureInfo: FaceCaptureInfo) : AnalysisAbortEvent

    data class ClosedEyesDetected(override val captureInfo: FaceCaptureInfo) : AnalysisAbortEvent

    data class LensesDetected(override val captureInfo: FaceCaptureInfo) : AnalysisAbortEvent

    /**
     * Reports confidence as a bare Float; no range is enforced here.
     */
    data class Liveness(override val captureInfo: FaceCaptureInfo, val confidence: Float) : FaceAnalysisEvent

    /**
     * Carries both the full bitmap and its cropped version for the same captureInfo.
     */
    data class FaceCaptureCandidateGenerated(
        val bitmap: Bitmap,
        val croppedBitmap: Bitmap,
        override val captureInfo: FaceCaptureInfo
    ) : FaceAnalysisEvent

    data class Template(override val captureInfo: FaceCaptureInfo, val template: String) : FaceAnalysisEvent
}
