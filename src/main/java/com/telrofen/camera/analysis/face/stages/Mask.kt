/*
 * Aborts with MaskDetected when the mask check is enabled and the attributes report a mask;
 * otherwise proceeds.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceStageInput

internal class Mask : FaceStage() {

    override fun perform(
        input: FaceStageInput,
        logger: ((info: String) -> Unit)?
    ): Result<FaceAnalysisEvent> {

        // Attributes are required even with the check disabled, so this stage depends on attribute
        // extraction having run.
        val faceAttributes = requireNotNull(
            input.captureInfo.faceAttributes,
            lazyMessage = { "Check if ExtractAttributes stage is executed before." }
        )

        return if (input.config.isMaskCheckEnabled && faceAttributes.mask)
            Result.Abort(FaceAnalysisEvent.MaskDetected(input.captureInfo))
        else
            Result.Proceed()
    }

}
