package com.telrofen.camera.analysis.document

import android.graphics.Bitmap
import com.telrofen.camera.analysis.AnalysisEvent
import com.telrofen.camera.commons.utils.Side

sealed interface DocumentAnalysisEvent : AnalysisEvent {

    val description: String
        get() = javaClass.simpleName

    /** The reasons a frame is not good enough to keep. */
    sealed interface AnalysisAbortEvent : DocumentAnalysisEvent {
        val captureInfo: CaptureInfo
    }

    data class BoundsDetected(val side: Side) : DocumentAnalysisEvent

    /** The frame passed every stage: this is the picture of the document. */
    data class CaptureCandidateGenerated(val bitmap: Bitmap, val captureInfo: CaptureInfo) : DocumentAnalysisEvent

    data class NoDocumentDetected(override val captureInfo: CaptureInfo) : AnalysisAbortEvent

    data class TooDark(override val captureInfo: CaptureInfo) : AnalysisAbortEvent

    data class Blur(override val captureInfo: CaptureInfo) : AnalysisAbortEvent

    data class Glare(override val captureInfo: CaptureInfo) : AnalysisAbortEvent

    /** The other side of the document than the one asked for is shown. */
    data class WrongSide(override val captureInfo: CaptureInfo) : AnalysisAbortEvent

    sealed class NotAligned(override val captureInfo: CaptureInfo) : AnalysisAbortEvent {
        data class PartiallyVisible(override val captureInfo: CaptureInfo) : NotAligned(captureInfo)

        data class TooSmall(override val captureInfo: CaptureInfo) : NotAligned(captureInfo)

        data class TooLarge(override val captureInfo: CaptureInfo) : NotAligned(captureInfo)
    }

    // Written from the ID capture view model's flows; the analyzer here emits neither.
    /** The kind of ID was read from the frame. */
    class IdTypeExtracted : DocumentAnalysisEvent

    /** Whether the document is held upright. */
    data class Orientation(val isVertical: Boolean) : DocumentAnalysisEvent
}
