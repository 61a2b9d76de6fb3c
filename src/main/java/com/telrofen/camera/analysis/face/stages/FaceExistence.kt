/*
 * Gates the pipeline on at least one detected face, proceeding with a FaceDetected event or
 * aborting with NoFaceDetected, both carrying the current capture info.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.Stage
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceStageInput

class FaceExistence : FaceStage() {

    override fun perform(input: FaceStageInput, logger: ((String) -> Unit)?): Stage.Result<FaceAnalysisEvent> {
        return if (input.captureInfo.atLeastOneFaceDetected()) {
            Stage.Result.Proceed(output = FaceAnalysisEvent.FaceDetected(input.captureInfo))
        } else {
            Stage.Result.Abort(FaceAnalysisEvent.NoFaceDetected(input.captureInfo))
        }
    }
}
