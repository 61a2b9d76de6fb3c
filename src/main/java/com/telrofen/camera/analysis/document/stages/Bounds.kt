/*
 * Aborts as partially visible when the capture has no corner points; otherwise proceeds with an
 * event carrying the document side.
 */
package com.telrofen.camera.analysis.document.stages

import com.telrofen.camera.analysis.Stage
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentStageInput

class Bounds : DocumentStage() {

    public override fun perform(
        input: DocumentStageInput,
        logger: ((String) -> Unit)?
    ): Stage.Result<DocumentAnalysisEvent> {
        return input.captureInfo.run {
            val quad = points

            // Null and empty point arrays are treated alike.
            if (quad.isNullOrEmpty()) {
                Stage.Result.Abort(DocumentAnalysisEvent.NotAligned.PartiallyVisible(this))
            } else {
                // Once points exist, a missing side throws instead of aborting.
                val side = requireNotNull(documentSide)

                Stage.Result.Proceed(DocumentAnalysisEvent.BoundsDetected(side))
            }
        }
    }
}
