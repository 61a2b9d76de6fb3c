/*
 * Enriches the capture info with face attributes computed from the frame bitmap and both eye
 * landmarks, then always lets the pipeline proceed without emitting an event.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.Stage
import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceKitWrapper
import com.telrofen.camera.analysis.face.FaceStageInput

class ExtractAttributes(
    private val faceKitWrapper: FaceKitWrapper
) : FaceStage() {

    override fun perform(input: FaceStageInput, logger: ((String) -> Unit)?): Stage.Result<FaceAnalysisEvent> {
        // Throws IllegalArgumentException when landmarks are null, so a stage that fills them must
        // run earlier.
        val landmarks = requireNotNull(input.captureInfo.landmarks)

        input.updateCaptureInfo {
            val faceAttribute = faceKitWrapper.detectFaceAttributes(input.bitmap, landmarks.rightEye, landmarks.leftEye)
            it.copy(faceAttributes = faceAttribute)
        }

        return Stage.Result.Proceed()
    }
}
