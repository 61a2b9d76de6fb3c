/*
 * Aborts analysis with a Blur event when the frame's blur score is above the configured threshold;
 * otherwise lets analysis proceed.
 */
package com.telrofen.camera.analysis.document.stages

import com.telrofen.camera.analysis.Stage
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentStageInput

class Blur : DocumentStage() {

    public override fun perform(
        input: DocumentStageInput,
        logger: ((String) -> Unit)?
    ): Stage.Result<DocumentAnalysisEvent> {
        // Throws if the capture has no blur score.
        val blur = requireNotNull(input.captureInfo.blur)
        // With no threshold set it is 0, so any positive blur aborts.
        val blurThreshold = input.config.blurThreshold?.toFloat() ?: 0f

        // Strict comparison: blur 0.5 against threshold 0.5 proceeds.
        return if (blur > blurThreshold) {
            Stage.Result.Abort(DocumentAnalysisEvent.Blur(input.captureInfo))
        } else {
            Stage.Result.Proceed()
        }
    }
}
