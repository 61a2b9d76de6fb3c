package com.telrofen.camera.analysis.face

import android.graphics.Bitmap
import com.telrofen.camera.analysis.Stage

/**
 * Decides, frame by frame, whether the camera shows a face well enough to keep the selfie. Runs
 * the stages of FaceStagesBuilder in order and stops at the first that aborts.
 */
class FaceAnalyzer(wrapper: FaceKitWrapper, val config: Config) {

    data class Config(
        val faceDetectorThreshold: Float = 0.5f,
        val minFaceSizeDimension: Float = 100f,
        val faceTiltRotationAngle: Float = 20f,
        val isLensesCheckEnabled: Boolean = false,
        val isMaskCheckEnabled: Boolean = false,
        val isHeadCoverCheckEnabled: Boolean = false,
        val isClosedEyesCheckEnabled: Boolean = false,
        val createTemplate: Boolean = false,
        val checkLiveness: Boolean = false,
        val faceSizeConstraint: () -> FaceSizeConstraint = DefaultFaceSizeConstraint
    )

    /** Where the face box must lie, as fractions of the frame. */
    data class FaceSizeConstraint(
        val minX: Float = 0.05f,
        val minY: Float = 0.05f,
        val maxX: Float = 0.95f,
        val maxY: Float = 0.95f
    )

    var normalizedFaceSizeConstraint: FaceSizeConstraint? = null

    private val stages = FaceStagesBuilder(wrapper, this)()

    /**
     * Returns the first abort event, or the last event a stage proceeded with: the capture
     * candidate when the frame passed every stage.
     */
    fun analyze(frame: Bitmap, logger: ((String) -> Unit)? = null): FaceAnalysisEvent {
        val input = FaceStageInput(config, frame)
        var last: FaceAnalysisEvent = FaceAnalysisEvent.NoFaceDetected(input.captureInfo)
        for (stage in stages) {
            when (val result = stage.perform(input, logger)) {
                is Stage.Result.Abort -> return result.event
                is Stage.Result.Proceed -> result.output?.let { last = it }
            }
        }
        return last
    }
}
