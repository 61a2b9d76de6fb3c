/*
 * Aborts with ClosedEyesDetected only when the config enables the check and the extracted
 * attributes report closed eyes; otherwise it proceeds.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.Stage
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceStageInput

internal class ClosedEyes : FaceStage() {

    override fun perform(input: FaceStageInput, logger: ((String) -> Unit)?): Stage.Result<FaceAnalysisEvent> {
        // Attributes are required even when the check is disabled, so this stage must run after
        // the stage that fills faceAttributes.
        val extractedAttributes = requireNotNull(input.captureInfo.faceAttributes) { "Check if ExtractAttributes stage is executed before." }

        return if (!input.config.isClosedEyesCheckEnabled || !extractedAttributes.closedEyes) {
            Stage.Result.Proceed()
        } else {
            Stage.Result.Abort(FaceAnalysisEvent.ClosedEyesDetected(input.captureInfo))
        }
    }
}
