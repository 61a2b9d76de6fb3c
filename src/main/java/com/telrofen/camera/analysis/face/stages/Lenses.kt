/*
 * Aborts with LensesDetected when the lenses check is enabled and the attributes report
 * eyeglasses; otherwise proceeds.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceStageInput

internal class Lenses : FaceStage() {

    override fun perform(
        input: FaceStageInput,
        logger: ((info: String) -> Unit)?
    ): Result<FaceAnalysisEvent> {

        // Because this is checked first, missing attributes throw only when this check is enabled,
        // unlike HeadCover and Mask.
        if(!input.config.isLensesCheckEnabled) return Result.Proceed()

        val faceAttributes = requireNotNull(
            input.captureInfo.faceAttributes,
            lazyMessage = { "Check if ExtractAttributes stage is executed before." }
        )

        return if (faceAttributes.eyeglasses)
            Result.Abort(FaceAnalysisEvent.LensesDetected(input.captureInfo))
        else
            Result.Proceed()
    }

}
