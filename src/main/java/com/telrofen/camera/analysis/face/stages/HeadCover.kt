/*
 * Aborts with HeadCoverDetected when the head cover check is enabled and the extracted attributes
 * report headwear; otherwise proceeds.
 */
package com.telrofen.camera.analysis.face.stages

import com.telrofen.camera.analysis.face.FaceAnalysisEvent
import com.telrofen.camera.analysis.face.FaceStageInput

internal class HeadCover : FaceStage() {

    override fun perform(
        input: FaceStageInput,
        logger: ((info: String) -> Unit)?
    ): Result<FaceAnalysisEvent> {

        // Attributes are required even when the check is disabled, so a missing earlier extraction
        // throws here anyway.
        val faceAttributes = requireNotNull(
            input.captureInfo.faceAttributes,
            lazyMessage = { "Check if ExtractAttributes stage is executed before." }
        )

        return if (input.config.isHeadCoverCheckEnabled && faceAttributes.headwear)
            Result.Abort(FaceAnalysisEvent.HeadCoverDetected(input.captureInfo))
        else
            Result.Proceed()
    }

}
