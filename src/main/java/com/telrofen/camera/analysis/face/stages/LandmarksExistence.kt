/*
 * Proceeds only when landmarks exist and report recognition landmarks detected; otherwise aborts
 * with NoLandmarksDetected.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceStageInput

internal class LandmarksExistence : FaceStage() {

    override fun perform(
        input: FaceStageInput,
        logger: ((info: String) -> Unit)?
    ): Result<FaceAnalysisEvent> {
        // The == true test sends null landmarks to the abort branch rather than throwing.
        return if (input.captureInfo.landmarks?.recognitionLandmarksDetected() == true)
            Result.Proceed()
        else
            Result.Abort(FaceAnalysisEvent.NoLandmarksDetected(input.captureInfo))
    }

}
