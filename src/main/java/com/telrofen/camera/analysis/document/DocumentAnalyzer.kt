package com.telrofen.camera.analysis.document

import android.graphics.Bitmap
import android.graphics.Point
import com.telrofen.camera.analysis.Stage
import com.telrofen.camera.analysis.document.stages.Blur
import com.telrofen.camera.analysis.document.stages.Bounds
import com.telrofen.camera.analysis.document.stages.CaptureId
import com.telrofen.camera.analysis.document.stages.DetectionSize
import com.telrofen.camera.analysis.document.stages.DocumentStage
import com.telrofen.camera.analysis.document.stages.Glare
import com.telrofen.camera.analysis.document.stages.SideCheck
import com.telrofen.camera.commons.utils.PointListToRectApproximator
import com.telrofen.camera.commons.utils.Side

/**
 * Decides, frame by frame, whether the camera shows the document well enough to keep the picture:
 * the recogniser finds the document, then the stages check its side, size, blur and glare.
 */
class DocumentAnalyzer(
    private val documentKitWrapper: DocumentKitWrapper,
    private val imageKitWrapper: ImageKitWrapper,
    val config: Config
) {

    data class Config(
        val expectedSide: Side? = null,
        val frontShownAsBackCheck: Boolean = false,
        val backShownAsFrontCheck: Boolean = false,
        val blurThreshold: Double? = 0.5,
        val glareThreshold: Float = 0.3f,
        val minBrightness: Float = 40f,
        val documentSizeConstraint: DocumentSizeConstraint = DocumentSizeConstraint()
    )

    /** Allowed width of the document's longer side, as fractions of multiplier × frame width. */
    data class DocumentSizeConstraint(
        val multiplier: Float = 1f,
        val minWidth: Float = 0.5f,
        val maxWidth: Float = 1f
    )

    private val stages: List<DocumentStage> = listOf(
        Bounds(),
        SideCheck(),
        DetectionSize { config.documentSizeConstraint },
        Blur(),
        Glare(config.glareThreshold)
    )

    /**
     * Returns the first abort event, or CaptureCandidateGenerated when every stage lets the frame
     * through.
     */
    fun analyze(frame: Bitmap, logger: ((String) -> Unit)? = null): DocumentAnalysisEvent {
        val input = DocumentStageInput(config, frame)
        val brightness = imageKitWrapper.getCenterBrightnessLevel(frame)
        input.updateCaptureInfo { it.copy(brightness = brightness) }
        if (brightness < config.minBrightness) {
            return DocumentAnalysisEvent.TooDark(input.captureInfo)
        }
        val result = documentKitWrapper.detectId(frame)
        val points: List<Point> = result.quad?.toList().orEmpty()
        if (points.isEmpty()) {
            return DocumentAnalysisEvent.NoDocumentDetected(input.captureInfo)
        }
        input.updateCaptureInfo(CaptureId(result, points, PointListToRectApproximator().getApproximatedRect(points), false))
        for (stage in stages) {
            val stageResult = stage.perform(input, logger)
            if (stageResult is Stage.Result.Abort) {
                return stageResult.event
            }
        }
        return DocumentAnalysisEvent.CaptureCandidateGenerated(frame, input.captureInfo)
    }
}
