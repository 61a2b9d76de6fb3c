/*
 * Scores face image quality from the bitmap and landmarks, stores the score in the capture info,
 * and returns Proceed or a LowImageQuality abort.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceKitWrapper
import com.telrofen.camera.analysis.face.FaceStageInput

internal class FaceQuality(private val faceKitWrapper: FaceKitWrapper) : FaceStage() {

    override fun perform(
        input: FaceStageInput,
        logger: ((info: String) -> Unit)?
    ): Result<FaceAnalysisEvent> {
        val bitmap = input.bitmap
        // Null landmarks throw IllegalArgumentException, so landmarks must be set before this
        // stage runs.
        val landmarks = requireNotNull(input.captureInfo.landmarks)
        val estimatedQuality = faceKitWrapper.estimateFaceQuality(bitmap, landmarks)

        // This runs before the pass test, so the score is stored whether or not the check passes.
        input.updateCaptureInfo {
            it.copy(qualityScore = estimatedQuality.qualityScore)
        }

        return if (estimatedQuality.qualityPass)
            Result.Proceed()
        else
            Result.Abort(FaceAnalysisEvent.LowImageQuality(input.captureInfo))
    }

}
