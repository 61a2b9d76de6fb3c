/*
 * Aborts with a Glare event when the frame's glare value strictly exceeds the threshold, 0.3 by
 * default; otherwise lets analysis proceed.
 */
package com.telrofen.camera.analysis.document.stages

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentStageInput

internal class Glare(
    private val glareThreshold: Float = 0.3F
) : DocumentStage() {

    override fun perform(
        input: DocumentStageInput,
        logger: ((String) -> Unit)?
    ): Result<DocumentAnalysisEvent> {
        // Throws when glare is null; a value exactly at the threshold still proceeds.
        val thresholdHit = requireNotNull(input.captureInfo.glare) > glareThreshold
        return if (thresholdHit) Result.Abort(
            DocumentAnalysisEvent.Glare(
                input.captureInfo
            )
        ) else Result.Proceed()
    }
}
