package com.telrofen.camera.analysis.document.stages

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentStageInput
import com.telrofen.camera.commons.utils.Side

/**
 * Aborts when the document shows the other side than the one being scanned: a front shown at the
 * back step, or a back shown at the front step, each only when its check is on.
 */
internal class SideCheck : DocumentStage() {

    override fun perform(
        input: DocumentStageInput,
        logger: ((String) -> Unit)?
    ): Result<DocumentAnalysisEvent> {
        val config = input.config
        val wrongSide = when (input.captureInfo.documentSide) {
            Side.FRONT -> config.expectedSide == Side.BACK && config.frontShownAsBackCheck
            Side.BACK -> config.expectedSide == Side.FRONT && config.backShownAsFrontCheck
            else -> false
        }
        return if (wrongSide) Result.Abort(DocumentAnalysisEvent.WrongSide(input.captureInfo)) else Result.Proceed()
    }
}
