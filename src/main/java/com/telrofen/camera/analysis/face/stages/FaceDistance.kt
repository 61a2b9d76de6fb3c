/*
 * Classifies the face as too close or too far from its bounding box within the frame, aborting
 * with a WrongDistance event, or proceeding when it fits.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.Stage
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceStageInput

class FaceDistance : FaceStage() {

    override fun perform(input: FaceStageInput, logger: ((String) -> Unit)?): Stage.Result<FaceAnalysisEvent> {
        val faceMetadata = requireNotNull(input.captureInfo.faceMetadata)

        // Any part of the box leaving the frame counts as too close; for example, nfx 50 and nfw
        // 600 in a 640-wide frame give 650 > 640, so the result is TooClose.
        val abortEvent: FaceAnalysisEvent? = when {
            faceMetadata.nfx < 0 -> FaceAnalysisEvent.WrongDistance.TooClose(input.captureInfo)
            faceMetadata.nfy < 0 -> FaceAnalysisEvent.WrongDistance.TooClose(input.captureInfo)
            (faceMetadata.nfx + faceMetadata.nfw) > faceMetadata.frameWidth -> FaceAnalysisEvent.WrongDistance.TooClose(input.captureInfo)
            (faceMetadata.nfy + faceMetadata.nfh) > faceMetadata.frameHeight -> FaceAnalysisEvent.WrongDistance.TooClose(input.captureInfo)
            // This is reached only when the box lies fully inside the frame, and the size test
            // uses width alone.
            faceMetadata.nfw < input.config.minFaceSizeDimension -> FaceAnalysisEvent.WrongDistance.TooFar(input.captureInfo)
            else -> null
        }

        return if (null != abortEvent) {
            Stage.Result.Abort(abortEvent)
        } else {
            Stage.Result.Proceed()
        }
    }
}
