package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceKitWrapper
import com.telrofen.camera.analysis.face.FaceStageInput

/**
 * Makes the face template of the frame; a frame without one aborts with an error.
 */
internal class CreateTemplate(private val faceKitWrapper: FaceKitWrapper) : FaceStage() {

    override fun perform(input: FaceStageInput, logger: ((String) -> Unit)?): Result<FaceAnalysisEvent> {
        val template = faceKitWrapper.createTemplate(input.bitmap)
        return if (template != null) Result.Proceed(FaceAnalysisEvent.Template(input.captureInfo, template))
        else Result.Abort(FaceAnalysisEvent.Error(input.captureInfo, Exception("Template creation failed.")))
    }
}
